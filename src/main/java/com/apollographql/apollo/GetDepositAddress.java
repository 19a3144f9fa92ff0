/*
 * Builds the GetDepositAddress GraphQL query and parses its response for the Apollo client. An
 * instance carries the query text, the operation name and an immutable Variables object with a
 * required accountName and an optional asset. For parsing, responseFieldMapper hands out a fresh
 * Data.Mapper, which reads the getDepositAddress object through GetDepositAddress1.Mapper. That
 * mapper reads __typename and passes it to Fragments.Mapper, which parses the accountAddressRecord
 * fragment only when that type is one the fragment applies to. The result types are immutable
 * value objects whose toString and hashCode are computed once and cached.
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
import com.apollographql.apollo.fragment.AccountAddressRecord;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class GetDepositAddress implements Query<GetDepositAddress.Data, GetDepositAddress.Data, GetDepositAddress.Variables> {
  /**
   * Declares accountName as non-null (String!) and asset as nullable, which matches the
   * constructor checking only accountName; the selection spreads the accountAddressRecord
   * fragment, whose definition is appended in QUERY_DOCUMENT.
   */
  public static final String OPERATION_DEFINITION = "query GetDepositAddress($accountName: String!, $asset: String) {\n"
      + "  getDepositAddress(accountName: $accountName, asset: $asset) {\n"
      + "    __typename\n"
      + "    ...accountAddressRecord\n"
      + "  }\n"
      + "}";

  /**
   * The document sent to the server is the operation followed by the fragment it spreads, since
   * the operation text alone names a fragment it does not define.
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

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetDepositAddress";
    }
  };

  private final GetDepositAddress.Variables variables;

  /**
   * Fails on a null accountName so the required variable is always set; asset may be null and is
   * then stored in the variable map as a null value.
   */
  public GetDepositAddress(@Nonnull String accountName, @Nullable String asset) {
    Utils.checkNotNull(accountName, "accountName == null");
    variables = new GetDepositAddress.Variables(accountName, asset);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetDepositAddress.Data wrapData(GetDepositAddress.Data data) {
    return data;
  }

  @Override
  public GetDepositAddress.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetDepositAddress.Data> responseFieldMapper() {
    return new GetDepositAddress.Data.Mapper();
  }

  public static GetDepositAddress.Builder builder() {
    return new GetDepositAddress.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }


  public static final class Variables extends Operation.Variables {
    @Nonnull private final String accountName;

    @Nullable private final String asset;

    /**
     * Insertion-ordered map from GraphQL variable name to value, filled once in the constructor;
     * its keys must match the $-variables in OPERATION_DEFINITION, and transient keeps it out of
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String accountName, @Nullable String asset) {
      this.accountName = accountName;
      this.asset = asset;
      // Both keys are always present, e.g. accountName "a" with no asset gives {accountName=a,
      // asset=null}.
      this.valueMap.put("accountName", accountName);
      this.valueMap.put("asset", asset);
    }

    @Nonnull public String accountName() {
      return accountName;
    }

    @Nullable public String asset() {
      return asset;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the variables stay as the constructor built them.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Collects arguments in any order; build() checks accountName itself, so a missing name surfaces
   * as IllegalStateException before the constructor's null check is reached.
   */
  public static final class Builder {
    @Nonnull private String accountName;

    @Nullable private String asset;

    Builder() {
    }

    public GetDepositAddress.Builder accountName(@Nonnull String accountName) {
      this.accountName = accountName;
      return this;
    }

    public GetDepositAddress.Builder asset(@Nullable String asset) {
      this.asset = asset;
      return this;
    }

    public GetDepositAddress build() {
      if (accountName == null) throw new IllegalStateException("accountName can't be null");
      return new GetDepositAddress(accountName, asset);
    }
  }

  /**
   * Root of the parsed response; getDepositAddress is null when the server returns null for the
   * field.
   */
  public static class Data implements Operation.Data {
    @Nullable private final GetDepositAddress1 getDepositAddress;

    public Data(@Nullable GetDepositAddress1 getDepositAddress) {
      this.getDepositAddress = getDepositAddress;
    }

    public @Nullable GetDepositAddress1 getDepositAddress() {
      return this.getDepositAddress;
    }

    @Override
    public String toString() {
      // Built on the first call and cached; since every field is final the cached text stays
      // correct, and two threads racing on the first call each build the same string.
      if ($toString == null) {
        $toString = "Data{"
          + "getDepositAddress=" + getDepositAddress
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.getDepositAddress == null) ? (that.getDepositAddress == null) : this.getDepositAddress.equals(that.getDepositAddress));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then reused through the flag. The seed 1 times 1000003 is 1000003, XORed
      // with the field's hash; a null getDepositAddress adds 0, so its hash is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getDepositAddress == null) ? 0 : getDepositAddress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Cache fields for toString and hashCode; volatile makes a write by one thread visible to
     * others, and $hashCode is written before the flag, so a thread that sees the flag set also
     * sees the hash.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<GetDepositAddress.Data> {
      final GetDepositAddress.GetDepositAddress1.Mapper getDepositAddress1FieldMapper = new GetDepositAddress.GetDepositAddress1.Mapper();

      /**
       * Describes the single root field: each argument is bound to the query variable of the same
       * name, the boolean true matches the nullable getDepositAddress in Data, and the
       * ObjectReader delegates to the nested mapper.
       */
      final Field[] fields = {
        Field.forObject("getDepositAddress", "getDepositAddress", new UnmodifiableMapBuilder<String, Object>(2)
          .put("accountName", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "accountName")
          .build())
          .put("asset", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "asset")
         .build())
        .build(), true, new Field.ObjectReader<GetDepositAddress.GetDepositAddress1>() {
          @Override
          public GetDepositAddress.GetDepositAddress1 read(ResponseReader reader) throws IOException {
            return getDepositAddress1FieldMapper.map(reader);
          }
        })
      };

      public Mapper() {
      }

      @Override
      public GetDepositAddress.Data map(ResponseReader reader) throws IOException {
        // The reader calls the ObjectReader above for fields[0] to build the nested object, or
        // yields null for a null field.
        final GetDepositAddress.GetDepositAddress1 getDepositAddress = reader.read(fields[0]);
        return new GetDepositAddress.Data(getDepositAddress);
      }
    }
  }

  /**
   * The object returned by getDepositAddress: its runtime __typename together with the fragment
   * data parsed from it.
   */
  public static class GetDepositAddress1 {
    @Nonnull private final String __typename;

    @Nonnull private final GetDepositAddress.GetDepositAddress1.Fragments fragments;

    public GetDepositAddress1(@Nonnull String __typename,
        @Nonnull GetDepositAddress.GetDepositAddress1.Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull GetDepositAddress.GetDepositAddress1.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetDepositAddress1{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetDepositAddress1) {
        GetDepositAddress1 that = (GetDepositAddress1) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes both fields: h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, with int
      // overflow wrapping silently.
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Wraps the accountAddressRecord fragment data read from the enclosing object.
     */
    public static class Fragments {
      @Nonnull private final AccountAddressRecord accountAddressRecord;

      public Fragments(@Nonnull AccountAddressRecord accountAddressRecord) {
        this.accountAddressRecord = accountAddressRecord;
      }

      public @Nonnull AccountAddressRecord accountAddressRecord() {
        return this.accountAddressRecord;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "accountAddressRecord=" + accountAddressRecord
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.accountAddressRecord.equals(that.accountAddressRecord);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= accountAddressRecord.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public static final class Mapper implements FragmentResponseFieldMapper<GetDepositAddress.GetDepositAddress1.Fragments> {
        final AccountAddressRecord.Mapper accountAddressRecordFieldMapper = new AccountAddressRecord.Mapper();

        @Override
        public @Nonnull GetDepositAddress.GetDepositAddress1.Fragments map(ResponseReader reader,
            @Nonnull String conditionalType) throws IOException {
          AccountAddressRecord accountAddressRecord = null;
          // Parses the fragment only when the runtime type is listed in the fragment's
          // POSSIBLE_TYPES; otherwise accountAddressRecord stays null.
          if (AccountAddressRecord.POSSIBLE_TYPES.contains(conditionalType)) {
            accountAddressRecord = accountAddressRecordFieldMapper.map(reader);
          }
          return new GetDepositAddress.GetDepositAddress1.Fragments(accountAddressRecord);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetDepositAddress.GetDepositAddress1> {
      final GetDepositAddress.GetDepositAddress1.Fragments.Mapper fragmentsFieldMapper = new GetDepositAddress.GetDepositAddress1.Fragments.Mapper();

      /**
       * Both entries use the same __typename key: the first reads it as a plain string, and the
       * second hands its value to the conditional reader as conditionalType.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false), 
        Field.forConditionalType("__typename", "__typename", new Field.ConditionalTypeReader<GetDepositAddress.GetDepositAddress1.Fragments>() {
          @Override
          public GetDepositAddress.GetDepositAddress1.Fragments read(String conditionalType, ResponseReader reader) throws IOException {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        })
      };

      public Mapper() {
      }

      @Override
      public GetDepositAddress.GetDepositAddress1 map(ResponseReader reader) throws IOException {
        // Reads __typename as a string first, then the conditional field, whose reader receives
        // that same type name and forwards it to Fragments.Mapper.
        final String __typename = reader.read(fields[0]);
        final GetDepositAddress.GetDepositAddress1.Fragments fragments = reader.read(fields[1]);
        return new GetDepositAddress.GetDepositAddress1(__typename, fragments);
      }
    }
  }
}
