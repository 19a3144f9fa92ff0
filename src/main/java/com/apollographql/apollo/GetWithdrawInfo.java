/*
 * Defines the GetWithdrawInfo GraphQL query: an instance holds the query text, its name and a
 * Variables map with the single required type argument. Parsing runs Data.Mapper, which reads the
 * non-null withdrawInfo object through WithdrawInfo.Mapper. That mapper reads __typename and
 * passes it to Fragments.Mapper, which parses the WithdrawinfoObject fragment only when the type
 * matches and otherwise leaves it null. Parsed objects are immutable, and their toString and
 * hashCode are computed once and cached in volatile fields.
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
import com.apollographql.apollo.fragment.WithdrawinfoObject;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class GetWithdrawInfo implements Query<GetWithdrawInfo.Data, GetWithdrawInfo.Data, GetWithdrawInfo.Variables> {
  /**
   * type is the only variable and it is required (String!); the spread fragment's definition is
   * appended in QUERY_DOCUMENT.
   */
  public static final String OPERATION_DEFINITION = "query GetWithdrawInfo($type: String!) {\n"
      + "  withdrawInfo(type: $type) {\n"
      + "    __typename\n"
      + "    ...WithdrawinfoObject\n"
      + "  }\n"
      + "}";

  /**
   * The operation and the fragment it spreads travel together in one document, since the operation
   * text alone names a fragment it does not define.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION + "\n"
      + "fragment WithdrawinfoObject on WithdrawInfo {\n"
      + "  __typename\n"
      + "  minValue\n"
      + "  fee\n"
      + "  type\n"
      + "  asset\n"
      + "  gatewayAccount\n"
      + "  precision\n"
      + "}";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetWithdrawInfo";
    }
  };

  private final GetWithdrawInfo.Variables variables;

  /**
   * Fails on a null type so the required variable is always present; Builder.build performs its
   * own check before calling this.
   */
  public GetWithdrawInfo(@Nonnull String type) {
    Utils.checkNotNull(type, "type == null");
    variables = new GetWithdrawInfo.Variables(type);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetWithdrawInfo.Data wrapData(GetWithdrawInfo.Data data) {
    // Result type and data type are the same class, so the parsed Data passes through unchanged.
    return data;
  }

  @Override
  public GetWithdrawInfo.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetWithdrawInfo.Data> responseFieldMapper() {
    // A new mapper per call, each with its own nested WithdrawInfo mapper.
    return new GetWithdrawInfo.Data.Mapper();
  }

  public static GetWithdrawInfo.Builder builder() {
    return new GetWithdrawInfo.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }


  public static final class Variables extends Operation.Variables {
    @Nonnull private final String type;

    /**
     * Holds the single entry type→value in insertion order; transient keeps it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nonnull String type) {
      this.type = type;
      this.valueMap.put("type", type);
    }

    @Nonnull public String type() {
      return type;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so the variable map stays as the constructor built it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * type starts null, and build() throws IllegalStateException until type(...) has been given a
   * non-null value.
   */
  public static final class Builder {
    @Nonnull private String type;

    Builder() {
    }

    public GetWithdrawInfo.Builder type(@Nonnull String type) {
      this.type = type;
      return this;
    }

    public GetWithdrawInfo build() {
      if (type == null) throw new IllegalStateException("type can't be null");
      return new GetWithdrawInfo(type);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Declared non-null, so equals and hashCode dereference it directly with no null branch.
     */
    @Nonnull private final WithdrawInfo withdrawInfo;

    public Data(@Nonnull WithdrawInfo withdrawInfo) {
      this.withdrawInfo = withdrawInfo;
    }

    public @Nonnull WithdrawInfo withdrawInfo() {
      return this.withdrawInfo;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "withdrawInfo=" + withdrawInfo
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
        return this.withdrawInfo.equals(that.withdrawInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // h = 1 * 1000003, then XOR with withdrawInfo's hash; e.g. a field hash of 1 gives
        // 1000002, since 1000003 is odd.
        h *= 1000003;
        h ^= withdrawInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Cache fields for toString and hashCode; volatile makes them visible across threads, and the
     * hash is stored before its flag is set.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<GetWithdrawInfo.Data> {
      final GetWithdrawInfo.WithdrawInfo.Mapper withdrawInfoFieldMapper = new GetWithdrawInfo.WithdrawInfo.Mapper();

      /**
       * Binds the type argument to the query variable of the same name; the boolean false matches
       * the non-null withdrawInfo in Data, and the ObjectReader delegates to the nested mapper.
       */
      final Field[] fields = {
        Field.forObject("withdrawInfo", "withdrawInfo", new UnmodifiableMapBuilder<String, Object>(1)
          .put("type", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "type")
         .build())
        .build(), false, new Field.ObjectReader<GetWithdrawInfo.WithdrawInfo>() {
          @Override
          public GetWithdrawInfo.WithdrawInfo read(ResponseReader reader) throws IOException {
            return withdrawInfoFieldMapper.map(reader);
          }
        })
      };

      public Mapper() {
      }

      @Override
      public GetWithdrawInfo.Data map(ResponseReader reader) throws IOException {
        // fields[0] is the only entry; the reader invokes the ObjectReader above to build the
        // object.
        final GetWithdrawInfo.WithdrawInfo withdrawInfo = reader.read(fields[0]);
        return new GetWithdrawInfo.Data(withdrawInfo);
      }
    }
  }

  /**
   * The object returned by withdrawInfo: its runtime __typename plus the fragment data parsed from
   * it.
   */
  public static class WithdrawInfo {
    @Nonnull private final String __typename;

    @Nonnull private final GetWithdrawInfo.WithdrawInfo.Fragments fragments;

    public WithdrawInfo(@Nonnull String __typename,
        @Nonnull GetWithdrawInfo.WithdrawInfo.Fragments fragments) {
      this.__typename = __typename;
      this.fragments = fragments;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull GetWithdrawInfo.WithdrawInfo.Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "WithdrawInfo{"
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
      if (o instanceof WithdrawInfo) {
        WithdrawInfo that = (WithdrawInfo) o;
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

    public static class Fragments {
      /**
       * Null when the runtime type is not one the WithdrawinfoObject fragment applies to.
       */
      @Nullable private final WithdrawinfoObject withdrawinfoObject;

      public Fragments(@Nullable WithdrawinfoObject withdrawinfoObject) {
        this.withdrawinfoObject = withdrawinfoObject;
      }

      public @Nullable WithdrawinfoObject withdrawinfoObject() {
        return this.withdrawinfoObject;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "withdrawinfoObject=" + withdrawinfoObject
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
          // Null-safe comparison: two Fragments that both lack fragment data are equal.
          return ((this.withdrawinfoObject == null) ? (that.withdrawinfoObject == null) : this.withdrawinfoObject.equals(that.withdrawinfoObject));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A null fragment contributes 0, so such a Fragments hashes to 1000003.
          h ^= (withdrawinfoObject == null) ? 0 : withdrawinfoObject.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public static final class Mapper implements FragmentResponseFieldMapper<GetWithdrawInfo.WithdrawInfo.Fragments> {
        final WithdrawinfoObject.Mapper withdrawinfoObjectFieldMapper = new WithdrawinfoObject.Mapper();

        @Override
        public @Nonnull GetWithdrawInfo.WithdrawInfo.Fragments map(ResponseReader reader,
            @Nonnull String conditionalType) throws IOException {
          WithdrawinfoObject withdrawinfoObject = null;
          // Parses the fragment only when the runtime type is in its POSSIBLE_TYPES; otherwise the
          // field stays null.
          if (WithdrawinfoObject.POSSIBLE_TYPES.contains(conditionalType)) {
            withdrawinfoObject = withdrawinfoObjectFieldMapper.map(reader);
          }
          return new GetWithdrawInfo.WithdrawInfo.Fragments(withdrawinfoObject);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetWithdrawInfo.WithdrawInfo> {
      final GetWithdrawInfo.WithdrawInfo.Fragments.Mapper fragmentsFieldMapper = new GetWithdrawInfo.WithdrawInfo.Fragments.Mapper();

      /**
       * Both entries read the same __typename key: first as a plain string, then as the
       * conditional type handed to the fragments reader.
       */
      final Field[] fields = {
        Field.forString("__typename", "__typename", null, false), 
        Field.forConditionalType("__typename", "__typename", new Field.ConditionalTypeReader<GetWithdrawInfo.WithdrawInfo.Fragments>() {
          @Override
          public GetWithdrawInfo.WithdrawInfo.Fragments read(String conditionalType,
              ResponseReader reader) throws IOException {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        })
      };

      public Mapper() {
      }

      @Override
      public GetWithdrawInfo.WithdrawInfo map(ResponseReader reader) throws IOException {
        // Reads __typename first, then the conditional field, whose reader receives the same type
        // name and forwards it to Fragments.Mapper.
        final String __typename = reader.read(fields[0]);
        final GetWithdrawInfo.WithdrawInfo.Fragments fragments = reader.read(fields[1]);
        return new GetWithdrawInfo.WithdrawInfo(__typename, fragments);
      }
    }
  }
}
