/*
 * Describes one sale item with its id, name, price, gold amount, discount label, daily free chat
 * message count and a new-customer flag, plus a checked flag that the list flips as the user
 * picks. Nothing here keeps only one item checked at a time, so whoever sets checked must clear it
 * on the other items.
 */
package com.dorreno.bwyysc.yysc.bean;

/**
 * One product offered for sale: a VIP plan or a gold pack.
 */
public class SkusBean {
    /**
     * Boxed, so it stays null until set and must be checked before unboxing.
     */
    private Integer id;
    private String name;
    /**
     * A double, so a price such as 0.1 + 0.2 gives 0.30000000000000004; format it before showing
     * it.
     */
    private double price;
    /**
     * Gold the item grants; 0 when never set.
     */
    private int gold;
    private String discountName;
    /**
     * Free chat messages per day that come with the item; 0 when never set.
     */
    private int freeChatMessageCountPerDay;
    private boolean newCustomerLimited;
    /**
     * Selection state of the list; not part of the server data.
     */
    private boolean checked;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public int getFreeChatMessageCountPerDay() {
        return freeChatMessageCountPerDay;
    }

    public void setFreeChatMessageCountPerDay(int freeChatMessageCountPerDay) {
        this.freeChatMessageCountPerDay = freeChatMessageCountPerDay;
    }

    public boolean isNewCustomerLimited() {
        return newCustomerLimited;
    }

    public void setNewCustomerLimited(boolean newCustomerLimited) {
        this.newCustomerLimited = newCustomerLimited;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
