/*
 * Builds the GraphQL query that checks an address for an asset, optionally scoped to a named
 * account, and maps the reply into typed objects. The constructor or Builder gathers the arguments
 * into Variables, whose valueMap is sent with the QUERY_DOCUMENT text. Data.Mapper reads the
 * verifyAddress object through VerifyAddress1.Mapper. That mapper reads __typename and passes it
 * to Fragments.Mapper, which fills the WithdrawAddressInfo fragment only when the type name
 * matches. The result objects hold final fields and cache toString and hashCode on first use.
 */
package com.apollographql.apollo;

import com.apollographql.apollo.api.Field;
import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.fragment.WithdrawAddressInfo;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class VerifyAddress implements Query<VerifyAddress.Data, VerifyAddress.Data, VerifyAddress.Variables> {
  /**
   * accountName has no "!", so it may be null, while asset and address are required.
   */
  public static final String OPERATION_DEFINITION = "query VerifyAddress($asset: String!, $address: String!, $accountName: String) {\n"
      + "  verifyAddress(asset: $asset, address: $address, accountName: $accountName) {\n"
      + "    __typename\n"
      + "    ...WithdrawAddressInfo\n"
      + "  }\n"
      + "}";

  /**
   * Appends the WithdrawAddressInfo fragment so the spread in the operation can be resolved. Its
   * fields address, asset and valid reach the result only through WithdrawAddressInfo.Mapper.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + "fragment WithdrawAddressInfo on WithdrawAddressInfo {\n"
      + "  __typename\n"
      + "  address\n"
      + "  asset\n"
      + "  valid\n"
      + "}";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VerifyAddress";
    }
  };

  private final VerifyAddress.Variables variables;

  /**
   * Checks only the two required arguments. accountName may be null and is passed through
   * unchanged.
   */
  public VerifyAddress(@Nonnull String asset, @Nonnull String address,
      @Nullable String accountName) {
    Utils.checkNotNull(asset, "asset == null");
    Utils.checkNotNull(address, "address == null");
    variables = new VerifyAddress.Variables( asset, address, accountName);
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the raw and the wrapped type, so the object is returned as is.
   */
  @Override public VerifyAddress.Data wrapData(VerifyAddress.Data data) {
    return data;
  }

  @Override public VerifyAddress.Variables variables() {
    return variables;
  }

  /**
   * Builds a fresh mapper, with its own nested mappers and Field table, on every call.
   */
  @Override public ResponseFieldMapper<VerifyAddress.Data> responseFieldMapper() {
    return new VerifyAddress.Data.Mapper();
  }

  public static VerifyAddress.Builder builder() {
    return new VerifyAddress.Builder();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    private @Nonnull String asset;

    private @Nonnull String address;

    /**
     * This is the only optional builder field. build() does not check it, so leaving it unset
     * produces a query with a null accountName.
     */
    private @Nullable String accountName;

    Builder() {
    }

    public VerifyAddress.Builder asset(@Nonnull String asset) {
      this.asset = asset;
      return this;
    }

    public VerifyAddress.Builder address(@Nonnull String address) {
      this.address = address;
      return this;
    }

    public VerifyAddress.Builder accountName(@Nullable String accountName) {
      this.accountName = accountName;
      return this;
    }

    /**
     * asset is checked before address, so when both are missing the asset message is the one
     * thrown.
     */
    public VerifyAddress build() {
      if (asset == null) throw new IllegalStateException("asset can't be null");
      if (address == null) throw new IllegalStateException("address can't be null");
      return new VerifyAddress(asset, address, accountName);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @Nonnull String asset;

    private final @Nonnull String address;

    private final @Nullable String accountName;

    /**
     * Keys keep the order asset, address, accountName. LinkedHashMap accepts null values, so the
     * accountName entry is present even when its value is null, and the map always holds three
     * keys.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String asset, @Nonnull String address, @Nullable String accountName) {
      this.asset = asset;
      this.address = address;
      this.accountName = accountName;
      this.valueMap.put("asset", asset);
      this.valueMap.put("address", address);
      this.valueMap.put("accountName", accountName);
    }

    public @Nonnull String asset() {
      return asset;
    }

    public @Nonnull String address() {
      return address;
    }

    public @Nullable String accountName() {
      return accountName;
    }

    /**
     * Returns a read-only view, so callers cannot change the values that go out with the query.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    private final @Nonnull VerifyAddress.VerifyAddress1 verifyAddress;

    /**
     * These are lazily computed caches. volatile makes a stored value visible across threads, and
     * concurrent first calls just compute the same result more than once.
     */
    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public Data(@Nonnull VerifyAddress.VerifyAddress1 verifyAddress) {
      this.verifyAddress = verifyAddress;
    }

    public @Nonnull VerifyAddress.VerifyAddress1 verifyAddress() {
      return this.verifyAddress;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "verifyAddress=" + verifyAddress
          + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VerifyAddress.Data) {
        VerifyAddress.Data that = (VerifyAddress.Data) o;
        return this.verifyAddress.equals(that.verifyAddress);
      }
      return false;
    }

    @Override public int hashCode() {
      // $hashCodeMemoized is set after $hashCode, so a reader that sees the flag as true also sees
      // the hash. Trace: 1 * 1000003 = 1000003, and a field hash of 0 leaves it at 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= verifyAddress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<VerifyAddress.Data> {
      final VerifyAddress.VerifyAddress1.Mapper verifyAddress1FieldMapper = new VerifyAddress.VerifyAddress1.Mapper();

      /**
       * The argument map has three entries keyed by argument name, each pointing at the variable
       * of the same name. Their order here differs from the query text because they are looked up
       * by name. false marks verifyAddress as not optional.
       */
      final Field[] fields = {
        Field.forObject("verifyAddress","verifyAddress", new UnmodifiableMapBuilder<String, Object>(3)
          .put("address", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "address")
          .build())
          .put("accountName", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "accountName")
          .build())
          .put("asset", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "asset")
          .build())
        .build(), false, new Field.ObjectReader<VerifyAddress.VerifyAddress1>() {
          @Override
          public VerifyAddress.VerifyAddress1 read(ResponseReader reader) throws IOException  {
            return verifyAddress1FieldMapper.map(reader);
          }
        })
      };

      @Override
      public VerifyAddress.Data map(ResponseReader reader) throws IOException {
        // fields[0] drives the ObjectReader above, which delegates the nested object to
        // VerifyAddress1.Mapper.
        final VerifyAddress.VerifyAddress1 verifyAddress = reader.read(fields[0]);
        return new VerifyAddress.Data(verifyAddress);
      }
    }
  }

  public static class VerifyAddress1 {
    private final @Nonnull String __typename;

    private final @Nonnull VerifyAddress.VerifyAddress1.Fragments fragments;

    private volatile String $toString;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;

    public VerifyAddress1(@Nonnull String __typename,
        @Nonnull VerifyAddress.VerifyAddress1.Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull VerifyAddress.VerifyAddress1.Fragments fragments() {
      return this.fragments;
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "VerifyAddress1{"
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
      if (o instanceof VerifyAddress.VerifyAddress1) {
        VerifyAddress.VerifyAddress1 that = (VerifyAddress.VerifyAddress1) o;
        return this.__typename.equals(that.__typename)
          && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Combines the two fields by multiply-then-xor, with wrap-around on int overflow. For field
     * hashes a and b the result is ((1000003 ^ a) * 1000003) ^ b, so the field order matters.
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

    public static final class Mapper implements ResponseFieldMapper<VerifyAddress.VerifyAddress1> {
      final VerifyAddress.VerifyAddress1.Fragments.Mapper fragmentsFieldMapper = new VerifyAddress.VerifyAddress1.Fragments.Mapper();

      /**
       * Both entries read __typename. The first stores it as a string, and the second feeds it to
       * the fragment reader as the type condition.
       */
      final Field[] fields = {
        Field.forString("__typename","__typename",null,false),
        Field.forConditionalType("__typename","__typename", new Field.ConditionalTypeReader<VerifyAddress.VerifyAddress1.Fragments>() {
          @Override
          public VerifyAddress.VerifyAddress1.Fragments read(String conditionalType, ResponseReader reader) throws IOException  {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        })
      };

      @Override
      public VerifyAddress.VerifyAddress1 map(ResponseReader reader) throws IOException {
        // The stored type name comes from fields[0], while fields[1] receives the same value as
        // conditionalType to choose which fragments to read.
        final String __typename = reader.read(fields[0]);
        final VerifyAddress.VerifyAddress1.Fragments fragments = reader.read(fields[1]);
        return new VerifyAddress.VerifyAddress1(__typename, fragments);
      }
    }

    public static class Fragments {
      private final @Nonnull WithdrawAddressInfo withdrawAddressInfo;

      private volatile String $toString;
      private volatile int $hashCode;
      private volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull WithdrawAddressInfo withdrawAddressInfo) {
        this.withdrawAddressInfo = withdrawAddressInfo;
      }

      public @Nonnull WithdrawAddressInfo withdrawAddressInfo() {
        return this.withdrawAddressInfo;
      }

      @Override public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "withdrawAddressInfo=" + withdrawAddressInfo
            + "}";
        }
        return $toString;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof VerifyAddress.VerifyAddress1.Fragments) {
          VerifyAddress.VerifyAddress1.Fragments that = (VerifyAddress.VerifyAddress1.Fragments) o;
          return this.withdrawAddressInfo.equals(that.withdrawAddressInfo);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= withdrawAddressInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<VerifyAddress.VerifyAddress1.Fragments> {
        final WithdrawAddressInfo.Mapper withdrawAddressInfoFieldMapper = new WithdrawAddressInfo.Mapper();

        @Override
        public @Nonnull VerifyAddress.VerifyAddress1.Fragments map(ResponseReader reader,
            @Nonnull String conditionalType) throws IOException {
          WithdrawAddressInfo withdrawAddressInfo = null;
          // The fragment is mapped only when the type name is listed in
          // WithdrawAddressInfo.POSSIBLE_TYPES. For any other type, withdrawAddressInfo remains
          // null.
          if (WithdrawAddressInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            withdrawAddressInfo = withdrawAddressInfoFieldMapper.map(reader);
          }
          return new VerifyAddress.VerifyAddress1.Fragments(withdrawAddressInfo);
        }
      }
    }
  }
}
