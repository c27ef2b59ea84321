package com.dalrolio.sdk.payment;

/** A pay limit the payment server applied to an order (stage and kind of limit). */
public class EPLimit {
    private final int stage;
    private final int type;

    public EPLimit(int stage, int type) {
        this.stage = stage;
        this.type = type;
    }

    public int getStage() { return stage; }

    public int getType() { return type; }

    @Override
    public String toString() {
        return "EPLimit{stage=" + stage + ", type=" + type + "}";
    }
}
