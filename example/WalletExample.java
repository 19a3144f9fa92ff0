/*
 * Runs one wallet operation from the command line: args[0] is the server URL, args[1] chooses
 * among four operations, and value feeds the later arguments to that operation's builder in order,
 * so a trailing argument left out reaches the builder as null. The mapped Data is printed; a
 * server error, a refused value or an unknown operation instead prints its message to standard
 * error and exits with status 1.
 */
import com.apollographql.apollo.GetDepositAddress;
import com.apollographql.apollo.GetWithdrawInfo;
import com.apollographql.apollo.NewDepositAddress;
import com.apollographql.apollo.VerifyAddress;

import graphql.GraphqlClient;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Runs one operation against a wallet server and prints its Data:
 * {@code WalletExample serverUrl operation values...}, the values in the builder's order.
 */
public final class WalletExample {
  private WalletExample() {
  }

  public static void main(String[] args) {
    GraphqlClient client = new GraphqlClient(args[0]);
    try {
      Object data;
      switch (args[1]) {
        case "GetDepositAddress":
          data = client.execute(GetDepositAddress.builder().accountName(value(args, 2)).asset(value(args, 3)).build());
          break;
        case "NewDepositAddress":
          data = client.execute(NewDepositAddress.builder().accountName(value(args, 2)).asset(value(args, 3)).build());
          break;
        case "VerifyAddress":
          // For example, url VerifyAddress ETH 0x12 sends accountName as null, which this builder
          // accepts as optional.
          data = client.execute(VerifyAddress.builder().asset(value(args, 2)).address(value(args, 3))
              .accountName(value(args, 4)).build());
          break;
        case "GetWithdrawInfo":
          data = client.execute(GetWithdrawInfo.builder().type(value(args, 2)).build());
          break;
        default:
          throw new IllegalArgumentException("unknown operation " + args[1]);
      }
      System.out.println(data);
    } catch (IOException | IllegalStateException | IllegalArgumentException e) {
      // A server error, or a required value the builder refused.
      System.err.println(e.getMessage());
      System.exit(1);
    }
  }

  /** The value at index, or null when it was left out, so the builder decides if that may be. */
  @Nullable private static String value(String[] args, int index) {
    return index < args.length ? args[index] : null;
  }
}
