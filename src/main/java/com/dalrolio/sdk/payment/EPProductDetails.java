/*
 * A mutable holder for a listed product. Every field is a String that starts null: the id, name
 * and type, a base amount and currency, a second amount and currency, and a formatted price. It is
 * not Parcelable and does no parsing, conversion or formatting.
 */
package com.dalrolio.sdk.payment;

/** A product as the payment console lists it. */
public class EPProductDetails {
    private String productId;
    private String productName;
    private String productType;
    /**
     * Kept alongside amount and currency; this class does nothing to connect the two pairs.
     */
    private String baseAmount;
    private String baseCurrency;
    private String amount;
    private String currency;
    /**
     * Stored exactly as set; it is not built from amount and currency.
     */
    private String formattedPrice;

    public String getProductId() { return productId; }

    public void setProductId(String productId) { this.productId = productId; }

    public String getProductName() { return productName; }

    public void setProductName(String productName) { this.productName = productName; }

    public String getProductType() { return productType; }

    public void setProductType(String productType) { this.productType = productType; }

    public String getBaseAmount() { return baseAmount; }

    public void setBaseAmount(String baseAmount) { this.baseAmount = baseAmount; }

    public String getBaseCurrency() { return baseCurrency; }

    public void setBaseCurrency(String baseCurrency) { this.baseCurrency = baseCurrency; }

    public String getAmount() { return amount; }

    public void setAmount(String amount) { this.amount = amount; }

    public String getCurrency() { return currency; }

    public void setCurrency(String currency) { this.currency = currency; }

    public String getFormattedPrice() { return formattedPrice; }

    public void setFormattedPrice(String formattedPrice) { this.formattedPrice = formattedPrice; }
}
