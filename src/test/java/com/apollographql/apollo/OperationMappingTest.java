/*
 * Checks, without a server, how the generated operations build requests and map replies. The map
 * helper parses JSON with Gson and runs an operation's responseFieldMapper over a
 * MapResponseReader, the same path GraphqlClient.execute takes once a reply arrives; the other
 * tests call the builders, GraphqlClient.requestBody and the QUERY_DOCUMENT constants directly.
 */
package com.apollographql.apollo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.fragment.AccountAddressRecord;
import com.apollographql.apollo.fragment.WithdrawAddressInfo;
import com.apollographql.apollo.fragment.WithdrawinfoObject;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import graphql.GraphqlClient;
import graphql.MapResponseReader;

import java.io.IOException;
import java.util.Map;

import org.junit.Test;

/** The rules the four operations rest on when they build a request and map a reply. */
public class OperationMappingTest {
  /** Maps a reply's "data", written with single quotes for readability, as the client does. */
  private static <T> T map(ResponseFieldMapper<T> mapper, String data) throws IOException {
    // Gson reads every JSON number into this map as a Double, so 18 arrives as 18.0 and
    // MapResponseReader converts it per field type; because of the quote swap, no test value may
    // contain an apostrophe.
    Map<String, Object> object = new Gson().fromJson(data.replace('\'', '"'),
        new TypeToken<Map<String, Object>>() { }.getType());
    return mapper.map(new MapResponseReader(object));
  }

  @Test
  public void fragmentIsNotReadForATypenameOutsideItsPossibleTypes() throws IOException {
    // The test expects that, since 'Other' is not among WithdrawinfoObject's possible types,
    // __typename is still mapped but the fragment is left null and minValue and fee are not read.
    GetWithdrawInfo.Data data = map(new GetWithdrawInfo("ETH").responseFieldMapper(),
        "{'withdrawInfo': {'__typename': 'Other', 'minValue': 0.01, 'fee': 0.005}}");
    assertEquals("Other", data.withdrawInfo().__typename());
    assertNull(data.withdrawInfo().fragments().withdrawinfoObject());
  }

  @Test
  public void nullDepositAddressMapsToDataHoldingNull() throws IOException {
    // The null value stops at MapResponseReader's OBJECT null check, so no nested mapper runs; the
    // constructor also accepts the null asset as optional.
    GetDepositAddress.Data data = map(new GetDepositAddress("alice", null).responseFieldMapper(),
        "{'getDepositAddress': null}");
    assertNull(data.getDepositAddress());
  }

  @Test
  public void buildersRefuseMissingRequiredValues() {
    // build() reports the first required value left unset: VerifyAddress lacks both address and
    // accountName, but only address is named because accountName is optional.
    assertEquals("accountName can't be null", assertThrows(IllegalStateException.class,
        () -> GetDepositAddress.builder().asset("ETH").build()).getMessage());
    assertEquals("asset can't be null", assertThrows(IllegalStateException.class,
        () -> NewDepositAddress.builder().accountName("alice").build()).getMessage());
    assertEquals("address can't be null", assertThrows(IllegalStateException.class,
        () -> VerifyAddress.builder().asset("ETH").build()).getMessage());
    assertEquals("type can't be null", assertThrows(IllegalStateException.class,
        () -> GetWithdrawInfo.builder().build()).getMessage());
  }

  @Test
  public void optionalVariablesGoOutAsExplicitNulls() {
    // These checks rely on valueMap keeping the builder's key order and on GraphqlClient writing
    // nulls, so an unset optional variable appears as an explicit null instead of vanishing.
    assertTrue(GraphqlClient.requestBody(GetDepositAddress.builder().accountName("alice").build())
        .contains("\"variables\":{\"accountName\":\"alice\",\"asset\":null}"));
    assertTrue(GraphqlClient.requestBody(VerifyAddress.builder().asset("ETH").address("0x1").build())
        .contains("\"variables\":{\"asset\":\"ETH\",\"address\":\"0x1\",\"accountName\":null}"));
  }

  @Test
  public void queryDocumentsDefineTheFragmentTheySpread() {
    // Each document must carry the definition of the fragment it spreads, after a newline, since
    // GraphQL rejects a spread of a fragment the document does not define.
    assertEquals(GetDepositAddress.OPERATION_DEFINITION + "\n" + AccountAddressRecord.FRAGMENT_DEFINITION,
        GetDepositAddress.QUERY_DOCUMENT);
    assertEquals(NewDepositAddress.OPERATION_DEFINITION + "\n" + AccountAddressRecord.FRAGMENT_DEFINITION,
        NewDepositAddress.QUERY_DOCUMENT);
    assertEquals(VerifyAddress.OPERATION_DEFINITION + "\n" + WithdrawAddressInfo.FRAGMENT_DEFINITION,
        VerifyAddress.QUERY_DOCUMENT);
    assertEquals(GetWithdrawInfo.OPERATION_DEFINITION + "\n" + WithdrawinfoObject.FRAGMENT_DEFINITION,
        GetWithdrawInfo.QUERY_DOCUMENT);
  }
}
