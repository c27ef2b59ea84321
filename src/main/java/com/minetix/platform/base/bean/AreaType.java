package com.minetix.platform.base.bean;

/** The game's area type as passed to initSDK (areaType). */
public enum AreaType {
    Overseas(0), MainlandChina(1);

    private final int value;

    AreaType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static AreaType fromInt(int value) {
        for (AreaType t : values()) if (t.value == value) return t;
        return Overseas;
    }
}
