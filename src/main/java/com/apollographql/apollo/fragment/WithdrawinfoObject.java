/*
 * Holds the withdrawal settings for one asset, read from a GraphQL response, as an immutable
 * value: two amounts, the type, asset and gateway account strings, and an optional precision.
 * Mapper reads the seven fields by array index and passes them to the constructor in the same
 * order. equals compares the doubles by bit pattern, and hashCode uses the matching Double hash,
 * so the two stay consistent. toString and hashCode are computed once and cached in volatile
 * fields.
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

public class WithdrawinfoObject implements GraphqlFragment {
    /**
     * The fragment is declared on GraphQL type WithdrawInfo, which is the name POSSIBLE_TYPES
     * holds, not the Java class name.
     */
    public final static String FRAGMENT_DEFINITION = "fragment WithdrawinfoObject on WithdrawInfo {\n"
            + "  __typename\n"
            + "  minValue\n"
            + "  fee\n"
            + "  type\n"
            + "  asset\n"
            + "  gatewayAccount\n"
            + "  precision\n"
            + "}";

    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
            "WithdrawInfo"));

    private final @Nonnull String __typename;

    /**
     * minValue and fee are primitive doubles because their fields are non-optional; only precision
     * can be absent.
     */
    private final double minValue;

    private final double fee;

    private final @Nonnull String type;

    private final @Nonnull String asset;

    private final @Nonnull String gatewayAccount;

    /**
     * Boxed as Integer so a missing precision can be stored as null.
     */
    private final @Nullable Integer precision;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public WithdrawinfoObject(@Nonnull String __typename, double minValue, double fee,
            @Nonnull String type, @Nonnull String asset, @Nonnull String gatewayAccount,
            @Nullable Integer precision) {
        this.__typename = __typename;
        this.minValue = minValue;
        this.fee = fee;
        this.type = type;
        this.asset = asset;
        this.gatewayAccount = gatewayAccount;
        this.precision = precision;
    }

    public @Nonnull String __typename() {
        return this.__typename;
    }

    public double minValue() {
        return this.minValue;
    }

    public double fee() {
        return this.fee;
    }

    public @Nonnull String type() {
        return this.type;
    }

    public @Nonnull String asset() {
        return this.asset;
    }

    public @Nonnull String gatewayAccount() {
        return this.gatewayAccount;
    }

    public @Nullable Integer precision() {
        return this.precision;
    }

    @Override
    public String toString() {
        if ($toString == null) {
            // Doubles print through string concatenation, so 0.5 appears as 0.5 and NaN as NaN.
            $toString = "WithdrawinfoObject{"
                    + "__typename=" + __typename + ", "
                    + "minValue=" + minValue + ", "
                    + "fee=" + fee + ", "
                    + "type=" + type + ", "
                    + "asset=" + asset + ", "
                    + "gatewayAccount=" + gatewayAccount + ", "
                    + "precision=" + precision
                    + "}";
        }
        return $toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof WithdrawinfoObject) {
            WithdrawinfoObject that = (WithdrawinfoObject) o;
            // doubleToLongBits compares exact bit patterns: NaN equals NaN, while 0.0 and -0.0 are
            // unequal. This matches Double.hashCode below, so equal objects hash alike.
            return this.__typename.equals(that.__typename)
                    && Double.doubleToLongBits(this.minValue) == Double.doubleToLongBits(that.minValue)
                    && Double.doubleToLongBits(this.fee) == Double.doubleToLongBits(that.fee)
                    && this.type.equals(that.type)
                    && this.asset.equals(that.asset)
                    && this.gatewayAccount.equals(that.gatewayAccount)
                    && ((this.precision == null) ? (that.precision == null) : this.precision.equals(that.precision));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The flag is written after $hashCode, so readers that see it set also see the stored
        // hash.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            // Double hashCode XORs the upper and lower 32 bits of the bit pattern; 0.0 gives 0
            // while -0.0 gives -2147483648, so the two produce different hashes, as equals
            // requires.
            h ^= Double.valueOf(minValue).hashCode();
            h *= 1000003;
            h ^= Double.valueOf(fee).hashCode();
            h *= 1000003;
            h ^= type.hashCode();
            h *= 1000003;
            h ^= asset.hashCode();
            h *= 1000003;
            h ^= gatewayAccount.hashCode();
            h *= 1000003;
            h ^= (precision == null) ? 0 : precision.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<WithdrawinfoObject> {
        /**
         * Only precision is passed true for optional; minValue and fee use forDouble and precision
         * uses forInt, in step with the Java field types.
         */
        final Field[] fields = {
                Field.forString("__typename", "__typename", null, false),
                Field.forDouble("minValue", "minValue", null, false),
                Field.forDouble("fee", "fee", null, false),
                Field.forString("type", "type", null, false),
                Field.forString("asset", "asset", null, false),
                Field.forString("gatewayAccount", "gatewayAccount", null, false),
                Field.forInt("precision", "precision", null, true)
        };

        @Override
        public WithdrawinfoObject map(ResponseReader reader) throws IOException {
            final String __typename = reader.read(fields[0]);
            // The generic result is unboxed into a primitive double, so a null from the reader for
            // minValue or fee would throw NullPointerException.
            final double minValue = reader.read(fields[1]);
            final double fee = reader.read(fields[2]);
            final String type = reader.read(fields[3]);
            final String asset = reader.read(fields[4]);
            final String gatewayAccount = reader.read(fields[5]);
            // Kept boxed, so a null precision from the reader is stored as is.
            final Integer precision = reader.read(fields[6]);
            return new WithdrawinfoObject(__typename, minValue, fee, type, asset, gatewayAccount, precision);
        }
    }
}
