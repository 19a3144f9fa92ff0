/*
 * Runs each operation end to end over HTTP. One WalletServer on a free local port is started
 * before all tests and stopped after them, and every test shares one GraphqlClient bound to its
 * URL. Because the server keeps deposit records for the whole class, each test uses its own
 * account name so that its lookups never see another test's records.
 */
package com.apollographql.apollo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.fragment.AccountAddressRecord;
import com.apollographql.apollo.fragment.WithdrawinfoObject;

import graphql.GraphqlClient;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import wallet.WalletServer;

/** Each job end to end: the operation sent by the client to the wallet server and mapped back. */
public class WalletJobsTest {
  private static WalletServer server;

  private static GraphqlClient client;

  @BeforeClass
  public static void startServer() throws IOException {
    server = WalletServer.start(0);
    client = new GraphqlClient(server.url());
  }

  @AfterClass
  public static void stopServer() {
    server.stop();
  }

  /**
   * Creates a deposit address and unwraps it down to its AccountAddressRecord fragment, the value
   * the tests compare or read the address from.
   */
  private static AccountAddressRecord newDepositAddress(String accountName, String asset) throws IOException {
    return client.execute(NewDepositAddress.builder().accountName(accountName).asset(asset).build())
        .newDepositAddress().fragments().accountAddressRecord();
  }

  @Test
  public void newDepositAddressIsGivenBackByGetDepositAddress() throws IOException {
    AccountAddressRecord created = newDepositAddress("alice", "USDT");
    assertEquals("alice", created.accountName());
    assertEquals("USDT", created.asset());
    assertEquals("deposit", created.type());
    assertNotNull(created.createAt());
    assertEquals("Tether USD", created.projectInfo().projectName());

    GetDepositAddress.Data data = client.execute(
        GetDepositAddress.builder().accountName("alice").asset("USDT").build());
    // Equality covers every field, createAt included, so this passes only when GetDepositAddress
    // returns the very record just created, the newest match for alice and USDT.
    assertEquals(created, data.getDepositAddress().fragments().accountAddressRecord());
  }

  @Test
  public void verifyAddressAcceptsOnlyAnAddressOfTheServersForm() throws IOException {
    String address = newDepositAddress("bob", "ETH").address();
    assertTrue(client.execute(VerifyAddress.builder().asset("ETH").address(address).build())
        .verifyAddress().fragments().withdrawAddressInfo().valid());
    // '0x12' is not 0x followed by 40 hex digits, the server's address form, so valid is false
    // even with the account given; the first call shows that accountName may be left out.
    assertFalse(client.execute(VerifyAddress.builder().asset("ETH").address("0x12").accountName("bob").build())
        .verifyAddress().fragments().withdrawAddressInfo().valid());
  }

  @Test
  public void getWithdrawInfoGivesTheTypesSettingsAndFailsForAnUnknownType() throws IOException {
    assertEquals(new WithdrawinfoObject("WithdrawInfo", 0.01, 0.005, "ETH", "ETH", "gateway", 18),
        client.execute(GetWithdrawInfo.builder().type("ETH").build())
            .withdrawInfo().fragments().withdrawinfoObject());
    // The server's error travels in the reply's errors list, and execute rethrows its message as
    // an IOException.
    assertEquals("unknown type BTC", assertThrows(IOException.class,
        () -> client.execute(GetWithdrawInfo.builder().type("BTC").build())).getMessage());
  }
}
