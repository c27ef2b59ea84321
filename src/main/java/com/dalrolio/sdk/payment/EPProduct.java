/*
 * Holds one store product as an immutable value: identity and text fields, price strings, a
 * billing period and an optional introductory offer. Instances come only from newBuilder(). Its
 * setters each return the builder for chaining, and build() copies every builder field into final
 * fields, so later builder calls never reach a product already built. Introductory repeats the
 * same builder pattern for a first-purchase price. BillingPeriod turns a period code such as P1M
 * into a count and a unit word.
 */
package com.dalrolio.sdk.payment;

import android.text.TextUtils;

import com.dalrolio.sdk.utils.Logger;

/**
 * 在店铺中显示的SKU详情的特定于应用的映射。
 */
@SuppressWarnings("all")
public class EPProduct {

    // 商品id
    private final String productId;

    // 商品名
    private final String productName;

    // 商品类型
    private final String productType;

    // 商品描述
    private final String description;

    // 金额
    private final String amount;

    // 货币单位
    private final String currency;

    // 格式化后的价格
    private final String formattedPrice;

    // 账单周期
    private final BillingPeriod billingPeriod;

    // 周期数
    private final int periodCount;

    // 首期优惠
    private final Introductory introductory;

    /**
     * Each build() call passes the builder here, and its current values are copied into final
     * fields, so one builder reused after build() yields independent products.
     */
    private EPProduct(Builder builder) {
        this.productId = builder.productId;
        this.productName = builder.productName;
        this.productType = builder.productType;
        this.description = builder.description;
        this.amount = builder.amount;
        this.currency = builder.currency;
        this.formattedPrice = builder.formattedPrice;
        this.billingPeriod = builder.billingPeriod;
        this.periodCount = builder.periodCount;
        this.introductory = builder.introductory;
    }

    /**
     * A fresh builder has every reference field null and periodCount 0, and unset fields keep
     * those values in the built product.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Maps a null id to an empty string so callers can compare or concatenate without a null
     * check; the name, type and description getters below do the same.
     */
    public String getProductId() {
        return this.productId == null ? "" : this.productId;
    }

    public String getProductName() {
        return this.productName == null ? "" : this.productName;
    }

    public String getProductType() {
        return this.productType == null ? "" : this.productType;
    }

    public String getDescription() {
        return this.description == null ? "" : this.description;
    }

    /**
     * Unlike the four text getters above, this returns the stored value as is, so it stays null
     * when the builder never set it; currency, formattedPrice, billingPeriod and introductory
     * behave the same way.
     */
    public String getAmount() {
        return this.amount;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getFormattedPrice() {
        return this.formattedPrice;
    }

    public BillingPeriod getBillingPeriod() {
        return this.billingPeriod;
    }

    /**
     * Returns 0 when the builder never set it.
     */
    public int getPeriodCount() {
        return this.periodCount;
    }

    /**
     * Null for a product built without calling introductory(...).
     */
    public Introductory getIntroductory() { return this.introductory; }

    @Override
    public String toString() {
        // Prints the raw fields, so unset ones appear as null rather than the empty strings the
        // getters give.
        return "EPProduct{" +
                "productId='" + productId + '\'' +
                ", productName='" + productName + '\'' +
                ", productType='" + productType + '\'' +
                ", description='" + description + '\'' +
                ", amount='" + amount + '\'' +
                ", currency='" + currency + '\'' +
                ", formattedPrice='" + formattedPrice + '\'' +
                ", billingPeriod=" + billingPeriod +
                ", periodCount=" + periodCount +
                ", introductory=" + introductory +
                '}';
    }

    /**
     * A count plus a unit word for one billing cycle; the fields are not final, but no setter
     * exists, so only the constructors change them.
     */
    public static final class BillingPeriod {

        // 周期数
        private int number;

        // 周期单位, Week, Month, Year
        private String unit;

        public int getNumber() {
            return number;
        }

        public String getUnit() {
            return unit;
        }

        /**
         * Takes both values as given, with no check of the unit word.
         */
        public BillingPeriod(int number, String unit) {
            this.number = number;
            this.unit = unit;
        }

        /**
         * Parses a code made of P, digits and one unit letter: P3M gives number 3 and unit Month,
         * P12W gives 12 and Week, and P1Y gives 1 and Year.
         */
        public BillingPeriod(String billingPeriod) {
            // Empty input, a missing leading P or fewer than three characters is logged and leaves
            // number 0 and unit null.
            if (TextUtils.isEmpty(billingPeriod)
                    || !billingPeriod.startsWith("P")
                    || billingPeriod.length() < 3) {
                Logger.e("Parameter noncompliance ! billingPeriod=" + billingPeriod);
                return;
            }
            // Everything between the P and the last character must be digits, or Integer.parseInt
            // throws NumberFormatException out of the constructor.
            number = Integer.parseInt(billingPeriod.substring(1, billingPeriod.length() - 1));
            // Any last letter other than W, M or Y leaves unit null while number is still set, so
            // P7D gives 7 and null.
            String periodUnit = billingPeriod.substring(billingPeriod.length() - 1);
            if (periodUnit.equals("W")) unit = "Week";
            if (periodUnit.equals("M")) unit = "Month";
            if (periodUnit.equals("Y")) unit = "Year";
        }

        @Override
        public String toString() {
            return "BillingPeriod{" +
                    "number=" + number +
                    ", unit='" + unit + '\'' +
                    '}';
        }
    }

    /**
     * 订阅商品初次购买时的介绍优惠价格。
     */
    public static final class Introductory {

        // 金额
        private final String amount;

        // 货币代码
        private final String currency;

        // 格式化后的价格
        private final String formattedPrice;

        // 账单周期
        private final BillingPeriod billingPeriod;

        // 周期数
        private final int periodCount;

        /**
         * Copies the builder's values into final fields, in the same way as the product
         * constructor.
         */
        private Introductory(Builder builder) {
            this.amount = builder.amount;
            this.currency = builder.currency;
            this.formattedPrice = builder.formattedPrice;
            this.billingPeriod = builder.billingPeriod;
            this.periodCount = builder.periodCount;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public BillingPeriod getBillingPeriod() {
            return billingPeriod;
        }

        public int getPeriodCount() {
            return periodCount;
        }

        @Override
        public String toString() {
            return "Introductory{" +
                    "amount='" + amount + '\'' +
                    ", currency='" + currency + '\'' +
                    ", formattedPrice='" + formattedPrice + '\'' +
                    ", billingPeriod=" + billingPeriod +
                    ", periodCount=" + periodCount +
                    '}';
        }

        /**
         * Builder for Introductory; unset strings stay null and periodCount stays 0.
         */
        public static final class Builder {
            private String amount;
            private String currency;
            private String formattedPrice;
            private BillingPeriod billingPeriod;
            private int periodCount;

            private Builder() {
            }

            public Builder amount(String amount) {
                this.amount = amount;
                return this;
            }

            public Builder currency(String currency) {
                this.currency = currency;
                return this;
            }

            public Builder formattedPrice(String formattedPrice) {
                this.formattedPrice = formattedPrice;
                return this;
            }

            public Builder billingPeriod(BillingPeriod billingPeriod) {
                this.billingPeriod = billingPeriod;
                return this;
            }

            public Builder periodCount(int periodCount) {
                this.periodCount = periodCount;
                return this;
            }

            public Introductory build() {
                return new Introductory(this);
            }
        }
    }


    /**
     * Builder for EPProduct; nothing is validated, so build() accepts any combination of fields,
     * including none at all.
     */
    public static final class Builder {
        private String productId;
        private String productName;
        private String productType;
        private String description;
        private String amount;
        private String currency;
        private String formattedPrice;
        private BillingPeriod billingPeriod;
        private int periodCount;
        private Introductory introductory;

        private Builder() {
        }

        public Builder productId(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder productName(String productName) {
            this.productName = productName;
            return this;
        }

        public Builder productType(String productType) {
            this.productType = productType;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder amount(String amount) {
            this.amount = amount;
            return this;
        }

        public Builder currency(String currency) {
            this.currency = currency;
            return this;
        }

        public Builder formattedPrice(String formattedPrice) {
            this.formattedPrice = formattedPrice;
            return this;
        }

        public Builder billingPeriod(BillingPeriod billingPeriod) {
            this.billingPeriod = billingPeriod;
            return this;
        }

        public Builder periodCount(int periodCount) {
            this.periodCount = periodCount;
            return this;
        }

        public Builder introductory(Introductory introductory) {
            this.introductory = introductory;
            return this;
        }

        /**
         * Each call returns a new product holding the builder's current values.
         */
        public EPProduct build() {
            return new EPProduct(this);
        }
    }

}
