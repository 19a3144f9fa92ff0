/*
 * Holds one account-address record read from a GraphQL response, with an optional nested project
 * description, as immutable values. Mapper reads seven fields from a ResponseReader in array order
 * and passes them to the constructor. It hands the nested projectInfo object to
 * ProjectInfo.Mapper, which builds a ProjectInfo the same way one level down. Both value classes
 * build toString and hashCode on first call and cache them in volatile fields, while equals
 * compares every field each time.
 */
package com.apollographql.apollo.fragment;

import com.apollographql.apollo.api.Field;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Every field is final and set once in the constructor, which is what lets toString and hashCode
 * be cached safely.
 */
public class AccountAddressRecord implements GraphqlFragment {
    /**
     * The selection, including the nested projectInfo block, names the same fields as
     * Mapper.fields and ProjectInfo.Mapper.fields, so adding or removing a field means changing
     * all three.
     */
    public final static String FRAGMENT_DEFINITION = "fragment accountAddressRecord on AccountAddressRecord {\n"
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
     * Unmodifiable list with the single GraphQL type name the fragment is declared on; calling add
     * on it throws UnsupportedOperationException.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
            "AccountAddressRecord"));

    private final @Nonnull String __typename;

    private final @Nonnull String accountName;

    private final @Nonnull String address;

    private final @Nullable String type;

    private final @Nonnull String asset;

    /**
     * Typed as Object because Mapper reads it as CustomType.DATE; its runtime class is whatever
     * the reader yields for that type, and equals and hashCode rely on that class's own methods.
     */
    private final @Nullable Object createAt;

    private final @Nullable ProjectInfo projectInfo;

    private volatile String $toString;

    /**
     * Valid only once $hashCodeMemoized is true; the separate flag means a real hash of 0 is still
     * cached instead of recomputed.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public AccountAddressRecord(@Nonnull String __typename, @Nonnull String accountName,
            @Nonnull String address, @Nullable String type, @Nonnull String asset,
            @Nullable Object createAt, @Nullable ProjectInfo projectInfo) {
        this.__typename = __typename;
        this.accountName = accountName;
        this.address = address;
        this.type = type;
        this.asset = asset;
        this.createAt = createAt;
        this.projectInfo = projectInfo;
    }

    public @Nonnull String __typename() {
        return this.__typename;
    }

    public @Nonnull String accountName() {
        return this.accountName;
    }

    public @Nonnull String address() {
        return this.address;
    }

    public @Nullable String type() {
        return this.type;
    }

    public @Nonnull String asset() {
        return this.asset;
    }

    public @Nullable Object createAt() {
        return this.createAt;
    }

    public @Nullable ProjectInfo projectInfo() {
        return this.projectInfo;
    }

    @Override
    public String toString() {
        // Two threads may both see null and build the string; the fields never change, so both
        // build the same text and either write is fine.
        if ($toString == null) {
            $toString = "AccountAddressRecord{"
                    + "__typename=" + __typename + ", "
                    + "accountName=" + accountName + ", "
                    + "address=" + address + ", "
                    + "type=" + type + ", "
                    + "asset=" + asset + ", "
                    + "createAt=" + createAt + ", "
                    + "projectInfo=" + projectInfo
                    + "}";
        }
        return $toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AccountAddressRecord) {
            AccountAddressRecord that = (AccountAddressRecord) o;
            // Non-null fields are compared directly; the nullable ones treat two nulls as equal
            // and otherwise delegate to equals, so nested ProjectInfo values compare field by
            // field.
            return this.__typename.equals(that.__typename)
                    && this.accountName.equals(that.accountName)
                    && this.address.equals(that.address)
                    && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
                    && this.asset.equals(that.asset)
                    && ((this.createAt == null) ? (that.createAt == null) : this.createAt.equals(that.createAt))
                    && ((this.projectInfo == null) ? (that.projectInfo == null) : this.projectInfo.equals(that.projectInfo));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The volatile write of $hashCode comes before the volatile write of the flag, so a thread
        // that reads the flag as true also sees the stored hash.
        if (!$hashCodeMemoized) {
            // Each field multiplies the running value by 1000003 and then XORs in the field's
            // hash, with null giving 0; int overflow wraps. The first step takes h from 1 to
            // 1000003 before XORing __typename.hashCode(). Hashing the same fields that equals
            // compares keeps equal objects at equal hashes.
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= accountName.hashCode();
            h *= 1000003;
            h ^= address.hashCode();
            h *= 1000003;
            h ^= (type == null) ? 0 : type.hashCode();
            h *= 1000003;
            h ^= asset.hashCode();
            h *= 1000003;
            h ^= (createAt == null) ? 0 : createAt.hashCode();
            h *= 1000003;
            h ^= (projectInfo == null) ? 0 : projectInfo.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    /**
     * Each Mapper owns one ProjectInfo.Mapper and one fields array and reuses them on every map
     * call.
     */
    public static final class Mapper implements ResponseFieldMapper<AccountAddressRecord> {
        final ProjectInfo.Mapper projectInfoFieldMapper = new ProjectInfo.Mapper();

        final Field[] fields = {
                Field.forString("__typename", "__typename", null, false),
                Field.forString("accountName", "accountName", null, false),
                Field.forString("address", "address", null, false),
                Field.forString("type", "type", null, true),
                Field.forString("asset", "asset", null, false),
                Field.forCustomType("createAt", "createAt", null, true, CustomType.DATE),
                Field.forObject("projectInfo", "projectInfo", null, true, new Field.ObjectReader<ProjectInfo>() {
                    // Passes the reader to the shared projectInfoFieldMapper, so
                    // ProjectInfo.Mapper.map builds the nested value.
                    @Override
                    public ProjectInfo read(ResponseReader reader) throws IOException {
                        return projectInfoFieldMapper.map(reader);
                    }
                })
        };

        @Override
        public AccountAddressRecord map(ResponseReader reader) throws IOException {
            // Indexes 0 to 6 are positions in fields, and the values reach the constructor in that
            // same order; if the array is reordered, these indexes must change with it.
            final String __typename = reader.read(fields[0]);
            final String accountName = reader.read(fields[1]);
            final String address = reader.read(fields[2]);
            final String type = reader.read(fields[3]);
            final String asset = reader.read(fields[4]);
            final Object createAt = reader.read(fields[5]);
            final ProjectInfo projectInfo = reader.read(fields[6]);
            return new AccountAddressRecord(__typename, accountName, address, type, asset, createAt, projectInfo);
        }
    }

    /**
     * Nested project description, with the same immutable, cached pattern as the outer class: one
     * non-null __typename and five nullable strings.
     */
    public static class ProjectInfo {
        private final @Nonnull String __typename;

        private final @Nullable String projectName;

        private final @Nullable String logoUrl;

        private final @Nullable String contractAddress;

        private final @Nullable String contractExplorerUrl;

        private final @Nullable String protocol;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public ProjectInfo(@Nonnull String __typename, @Nullable String projectName,
                @Nullable String logoUrl, @Nullable String contractAddress,
                @Nullable String contractExplorerUrl, @Nullable String protocol) {
            this.__typename = __typename;
            this.projectName = projectName;
            this.logoUrl = logoUrl;
            this.contractAddress = contractAddress;
            this.contractExplorerUrl = contractExplorerUrl;
            this.protocol = protocol;
        }

        public @Nonnull String __typename() {
            return this.__typename;
        }

        public @Nullable String projectName() {
            return this.projectName;
        }

        public @Nullable String logoUrl() {
            return this.logoUrl;
        }

        public @Nullable String contractAddress() {
            return this.contractAddress;
        }

        public @Nullable String contractExplorerUrl() {
            return this.contractExplorerUrl;
        }

        public @Nullable String protocol() {
            return this.protocol;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ProjectInfo{"
                        + "__typename=" + __typename + ", "
                        + "projectName=" + projectName + ", "
                        + "logoUrl=" + logoUrl + ", "
                        + "contractAddress=" + contractAddress + ", "
                        + "contractExplorerUrl=" + contractExplorerUrl + ", "
                        + "protocol=" + protocol
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ProjectInfo) {
                ProjectInfo that = (ProjectInfo) o;
                // Only __typename is compared without a null check; the other five use the
                // null-safe form, where two nulls count as equal.
                return this.__typename.equals(that.__typename)
                        && ((this.projectName == null) ? (that.projectName == null) : this.projectName.equals(that.projectName))
                        && ((this.logoUrl == null) ? (that.logoUrl == null) : this.logoUrl.equals(that.logoUrl))
                        && ((this.contractAddress == null) ? (that.contractAddress == null) : this.contractAddress.equals(that.contractAddress))
                        && ((this.contractExplorerUrl == null) ? (that.contractExplorerUrl == null) : this.contractExplorerUrl.equals(that.contractExplorerUrl))
                        && ((this.protocol == null) ? (that.protocol == null) : this.protocol.equals(that.protocol));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as the outer hashCode: multiply by 1000003, XOR each field's hash with
            // null as 0, and set the flag after storing the hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (projectName == null) ? 0 : projectName.hashCode();
                h *= 1000003;
                h ^= (logoUrl == null) ? 0 : logoUrl.hashCode();
                h *= 1000003;
                h ^= (contractAddress == null) ? 0 : contractAddress.hashCode();
                h *= 1000003;
                h ^= (contractExplorerUrl == null) ? 0 : contractExplorerUrl.hashCode();
                h *= 1000003;
                h ^= (protocol == null) ? 0 : protocol.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds nothing but its fields array, so the outer Mapper can keep one instance and reuse
         * it.
         */
        public static final class Mapper implements ResponseFieldMapper<ProjectInfo> {
            final Field[] fields = {
                    Field.forString("__typename", "__typename", null, false),
                    Field.forString("projectName", "projectName", null, true),
                    Field.forString("logoUrl", "logoUrl", null, true),
                    Field.forString("contractAddress", "contractAddress", null, true),
                    Field.forString("contractExplorerUrl", "contractExplorerUrl", null, true),
                    Field.forString("protocol", "protocol", null, true)
            };

            @Override
            public ProjectInfo map(ResponseReader reader) throws IOException {
                // Reads the six fields by index in the order the constructor takes them.
                final String __typename = reader.read(fields[0]);
                final String projectName = reader.read(fields[1]);
                final String logoUrl = reader.read(fields[2]);
                final String contractAddress = reader.read(fields[3]);
                final String contractExplorerUrl = reader.read(fields[4]);
                final String protocol = reader.read(fields[5]);
                return new ProjectInfo(__typename, projectName, logoUrl, contractAddress, contractExplorerUrl, protocol);
            }
        }
    }
}
