/*
 * Holds a withdrawal address, its optional asset and a validity flag, read from a GraphQL
 * response, as an immutable value. Mapper reads the four fields by array index and passes them to
 * the constructor. toString and hashCode are computed on first call and cached in volatile fields,
 * and equals compares all four fields.
 */
package com.apollographql.apollo.fragment;

import com.apollographql.apollo.api.Field;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class WithdrawAddressInfo implements GraphqlFragment {
    /**
     * Selects the same four fields that Mapper.fields lists, so the two change together.
     */
    public final static String FRAGMENT_DEFINITION = "fragment WithdrawAddressInfo on WithdrawAddressInfo {\n"
            + "  __typename\n"
            + "  address\n"
            + "  asset\n"
            + "  valid\n"
            + "}";

    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
            "WithdrawAddressInfo"));

    private final @Nonnull String __typename;

    private final @Nonnull String address;

    private final @Nullable String asset;

    /**
     * A primitive, so the value can never be absent; its Field entry is the only non-string one
     * and is marked non-optional.
     */
    private final boolean valid;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public WithdrawAddressInfo(@Nonnull String __typename, @Nonnull String address,
            @Nullable String asset, boolean valid) {
        this.__typename = __typename;
        this.address = address;
        this.asset = asset;
        this.valid = valid;
    }

    public @Nonnull String __typename() {
        return this.__typename;
    }

    public @Nonnull String address() {
        return this.address;
    }

    public @Nullable String asset() {
        return this.asset;
    }

    public boolean valid() {
        return this.valid;
    }

    @Override
    public String toString() {
        // A race here only builds the same string twice, because the fields never change.
        if ($toString == null) {
            $toString = "WithdrawAddressInfo{"
                    + "__typename=" + __typename + ", "
                    + "address=" + address + ", "
                    + "asset=" + asset + ", "
                    + "valid=" + valid
                    + "}";
        }
        return $toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof WithdrawAddressInfo) {
            WithdrawAddressInfo that = (WithdrawAddressInfo) o;
            // valid is compared with ==, and asset uses the null-safe form where two nulls are
            // equal.
            return this.__typename.equals(that.__typename)
                    && this.address.equals(that.address)
                    && ((this.asset == null) ? (that.asset == null) : this.asset.equals(that.asset))
                    && this.valid == that.valid;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The flag is written after $hashCode, so a thread that sees the flag as true also sees
        // the hash.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= address.hashCode();
            h *= 1000003;
            h ^= (asset == null) ? 0 : asset.hashCode();
            h *= 1000003;
            // Boolean hashCode is 1231 for true and 1237 for false, so the last step is h times
            // 1000003, XORed with 1231 or 1237.
            h ^= Boolean.valueOf(valid).hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<WithdrawAddressInfo> {
        final Field[] fields = {
                Field.forString("__typename", "__typename", null, false),
                Field.forString("address", "address", null, false),
                Field.forString("asset", "asset", null, true),
                Field.forBoolean("valid", "valid", null, false)
        };

        @Override
        public WithdrawAddressInfo map(ResponseReader reader) throws IOException {
            final String __typename = reader.read(fields[0]);
            final String address = reader.read(fields[1]);
            final String asset = reader.read(fields[2]);
            // The generic result is unboxed into a primitive boolean, so a null from the reader
            // would throw NullPointerException here.
            final boolean valid = reader.read(fields[3]);
            return new WithdrawAddressInfo(__typename, address, asset, valid);
        }
    }
}
