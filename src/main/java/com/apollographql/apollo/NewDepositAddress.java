/*
 * Builds the GraphQL mutation that asks for a new deposit address for an account and asset, and
 * turns its reply into typed objects. A caller creates the operation directly or through Builder.
 * The constructor packs the two arguments into Variables, whose valueMap is sent along with the
 * QUERY_DOCUMENT text. When the reply arrives, Data.Mapper reads the newDepositAddress object
 * through NewDepositAddress1.Mapper, which reads __typename and passes it to Fragments.Mapper so
 * the accountAddressRecord fragment is filled only when that type name matches. The result classes
 * hold final fields and cache their toString and hashCode after first use.
 */
package com.apollographql.apollo;

import com.apollographql.apollo.api.Field;
import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.fragment.AccountAddressRecord;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;

public final class NewDepositAddress implements Mutation<NewDepositAddress.Data, NewDepositAddress.Data, NewDepositAddress.Variables> {
  /**
   * Holds only the operation. It spreads the accountAddressRecord fragment without defining it, so
   * this text alone does not give the server the full request.
   */
  public static final String OPERATION_DEFINITION = "mutation NewDepositAddress($accountName: String!, $asset: String!) {\n"
      + "  newDepositAddress(accountName: $accountName, asset: $asset) {\n"
      + "    __typename\n"
      + "    ...accountAddressRecord\n"
      + "  }\n"
      + "}";

  /**
   * Gives the full text sent to the server: the operation followed by the fragment definition that
   * its spread refers to. A field added to the fragment here reaches the result only if
   * AccountAddressRecord.Mapper also reads it.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + "fragment accountAddressRecord on AccountAddressRecord {\n"
      + "  __typename\n"
      + "  accountName\n"
      + "  address\n"
      + "  type\n"
      + "  asset\n"
      + "  createAt\n"
      + "  projectInfo {\n"
      + "    __typename\n"
      + "    projectName\n"
      + "    logoUrl\n"
      + "    contractAddress\n"
      + "    contractExplorerUrl\n"
      + "    protocol\n"
      + "  }\n"
      + "}";

  /**
   * Holds one shared instance that name() returns for every operation object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NewDepositAddress";
    }
  };

  private final NewDepositAddress.Variables variables;

  /**
   * The mutation declares both arguments as String!, so null is rejected here, before Variables is
   * built.
   */
  public NewDepositAddress(@Nonnull String accountName, @Nonnull String asset) {
    Utils.checkNotNull(accountName, "accountName == null");
    Utils.checkNotNull(asset, "asset == null");
    variables = new NewDepositAddress.Variables( accountName, asset);
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped result type, so no conversion is needed and the same
   * object is returned.
   */
  @Override public NewDepositAddress.Data wrapData(NewDepositAddress.Data data) {
    return data;
  }

  @Override public NewDepositAddress.Variables variables() {
    return variables;
  }

  /**
   * Builds a new mapper on each call, and each mapper creates its own nested mappers and Field
   * table.
   */
  @Override public ResponseFieldMapper<NewDepositAddress.Data> responseFieldMapper() {
    return new NewDepositAddress.Data.Mapper();
  }

  public static NewDepositAddress.Builder builder() {
    return new NewDepositAddress.Builder();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Its fields start as null despite the annotations. build() checks them, so a missing setter
   * call fails there with IllegalStateException instead of later in the constructor.
   */
  public static final class Builder {
    private @Nonnull String accountName;
    private @Nonnull String asset;

    Builder() {
    }

    public NewDepositAddress.Builder accountName(@Nonnull String accountName) {
      this.accountName = accountName;
      return this;
    }

    public NewDepositAddress.Builder asset(@Nonnull String asset) {
      this.asset = asset;
      return this;
    }

    /**
     * The checks run in field order, so when both values are missing the accountName message is
     * the one reported.
     */
    public NewDepositAddress build() {
      if (accountName == null) throw new IllegalStateException("accountName can't be null");
      if (asset == null) throw new IllegalStateException("asset can't be null");
      return new NewDepositAddress(accountName, asset);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull String accountName;
    private final @Nonnull String asset;

    /**
     * Insertion order is kept, so valueMap lists accountName before asset. Marking the map
     * transient keeps it out of Java serialization of the Variables object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String accountName, @Nonnull String asset) {
      this.accountName = accountName;
      this.asset = asset;
      this.valueMap.put("accountName", accountName);
      this.valueMap.put("asset", asset);
    }

    public @Nonnull String accountName() {
      return accountName;
    }

    public @Nonnull String asset() {
      return asset;
    }

    /**
     * Returns a read-only view over the map filled in the constructor, so callers cannot change
     * the variables sent with the operation.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    private final @Nonnull NewDepositAddress.NewDepositAddress1 newDepositAddress;

    /**
     * These caches are filled lazily. volatile makes a value written by one thread visible to
     * others, and a race only means the same string or hash is computed twice.
     */
    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull NewDepositAddress.NewDepositAddress1 newDepositAddress) {
      this.newDepositAddress = newDepositAddress;
    }

    public @Nonnull NewDepositAddress.NewDepositAddress1 newDepositAddress() {
      return this.newDepositAddress;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "newDepositAddress=" + newDepositAddress
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NewDepositAddress.Data) {
        NewDepositAddress.Data that = (NewDepositAddress.Data) o;
        return this.newDepositAddress.equals(that.newDepositAddress);
      }
      return false;
    }

    @Override public int hashCode() {
      // The flag is written after $hashCode, so a thread that reads the flag as true also sees the
      // stored hash. Trace: h starts at 1 and becomes 1000003, and if the field's hash were 5 the
      // result would be 1000003 ^ 5 = 1000006.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= newDepositAddress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<NewDepositAddress.Data> {
      final NewDepositAddress.NewDepositAddress1.Mapper newDepositAddress1FieldMapper = new NewDepositAddress.NewDepositAddress1.Mapper();

      /**
       * Holds one entry per response field, read by index in map(). The argument map ties each
       * GraphQL argument to the operation variable of the same name, and false marks the field as
       * not optional.
       */
      final Field[] fields = {
        Field.forObject("newDepositAddress","newDepositAddress", new UnmodifiableMapBuilder<String, Object>(2)
          .put("accountName", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "accountName")
          .build())
          .put("asset", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "asset")
          .build())
        .build(), false, new Field.ObjectReader<NewDepositAddress.NewDepositAddress1>() {
          @Override
          public NewDepositAddress.NewDepositAddress1 read(ResponseReader reader) throws IOException  {
            return newDepositAddress1FieldMapper.map(reader);
          }
        })
      };

      @Override
      public NewDepositAddress.Data map(ResponseReader reader) throws IOException {
        // Reading fields[0] hands the nested object to the ObjectReader above, which delegates to
        // NewDepositAddress1.Mapper.
        final NewDepositAddress.NewDepositAddress1 newDepositAddress = reader.read(fields[0]);
        return new NewDepositAddress.Data(newDepositAddress);
      }
    }
  }

  public static class NewDepositAddress1 {
    private final @Nonnull String __typename;

    private final @Nonnull NewDepositAddress.NewDepositAddress1.Fragments fragments;

    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public NewDepositAddress1(@Nonnull String __typename,
        @Nonnull NewDepositAddress.NewDepositAddress1.Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull NewDepositAddress.NewDepositAddress1.Fragments fragments() {
      return this.fragments;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "NewDepositAddress1{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof NewDepositAddress.NewDepositAddress1) {
        NewDepositAddress.NewDepositAddress1 that = (NewDepositAddress.NewDepositAddress1) o;
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Folds each field in by multiply-then-xor, so swapping two field values changes the result,
     * and int overflow wraps silently. For field hashes a and b the result is ((1000003 ^ a) *
     * 1000003) ^ b.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<NewDepositAddress.NewDepositAddress1> {
      final NewDepositAddress.NewDepositAddress1.Fragments.Mapper fragmentsFieldMapper = new NewDepositAddress.NewDepositAddress1.Fragments.Mapper();

      /**
       * Both entries read the same __typename key. The first reads it as a plain string, and the
       * second uses it as the type condition passed to the fragment reader.
       */
      final Field[] fields = {
        Field.forString("__typename","__typename",null,false),
        Field.forConditionalType("__typename","__typename", new Field.ConditionalTypeReader<NewDepositAddress.NewDepositAddress1.Fragments>() {
          @Override
          public NewDepositAddress.NewDepositAddress1.Fragments read(String conditionalType, ResponseReader reader) throws IOException  {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        })
      };

      @Override
      public NewDepositAddress.NewDepositAddress1 map(ResponseReader reader) throws IOException {
        // The type name read here is stored in the result, while fields[1] receives it again as
        // conditionalType to decide which fragments to read.
        final String __typename = reader.read(fields[0]);
        final NewDepositAddress.NewDepositAddress1.Fragments fragments = reader.read(fields[1]);
        return new NewDepositAddress.NewDepositAddress1(__typename, fragments);
      }
    }

    public static class Fragments {
      private final @Nonnull AccountAddressRecord accountAddressRecord;

      private volatile String $toString;
      private volatile int $hashCode;
      private volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull AccountAddressRecord accountAddressRecord) {
        this.accountAddressRecord = accountAddressRecord;
      }

      public @Nonnull AccountAddressRecord accountAddressRecord() {
        return this.accountAddressRecord;
      }

      @Override public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "accountAddressRecord=" + accountAddressRecord
            + "}";
        }
        return $toString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof NewDepositAddress.NewDepositAddress1.Fragments) {
          NewDepositAddress.NewDepositAddress1.Fragments that = (NewDepositAddress.NewDepositAddress1.Fragments) o;
          return this.accountAddressRecord.equals(that.accountAddressRecord);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= accountAddressRecord.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<NewDepositAddress.NewDepositAddress1.Fragments> {
        final AccountAddressRecord.Mapper accountAddressRecordFieldMapper = new AccountAddressRecord.Mapper();

        @Override
        public @Nonnull NewDepositAddress.NewDepositAddress1.Fragments map(ResponseReader reader,
            @Nonnull String conditionalType) throws IOException {
          AccountAddressRecord accountAddressRecord = null;
          // The fragment is read only when the returned type name is one that the fragment applies
          // to. Otherwise accountAddressRecord stays null.
          if (AccountAddressRecord.POSSIBLE_TYPES.contains(conditionalType)) {
            accountAddressRecord = accountAddressRecordFieldMapper.map(reader);
          }
          return new NewDepositAddress.NewDepositAddress1.Fragments(accountAddressRecord);
        }
      }
    }
  }
}
