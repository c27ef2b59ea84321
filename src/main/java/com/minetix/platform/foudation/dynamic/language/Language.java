/*
 * Maps language code strings to a fixed set of enum constants, and maps those constants to
 * java.util.Locale values. Parsing an empty or unrecognised code falls back to a default chosen
 * from the SDK's area type. Each constant's code string is also its toString output.
 */
package com.minetix.platform.foudation.dynamic.language;

import android.text.TextUtils;

import com.minetix.platform.base.bean.AreaType;
import com.minetix.platform.foudation.manager.FoundationSDKManager;

import java.util.Locale;

public enum Language {

    ZH_CN("zh-CN"),
    ZH_TW("zh-TW"),
    VI("vi"),
    UK("uk"),
    TR("tr"),
    TH("th"),
    RU("ru"),
    RO("ro"),
    PT("pt"),
    PL("pl"),
    NO("no"),
    NL("nl"),
    KO("ko"),
    JA("ja"),
    IT("it"),
    ID("id"),
    FR("fr"),
    FA("fa"),
    ES("es"),
    EN("en"),
    DE("de"),
    AR("ar");

    /**
     * Code string for this constant, such as "zh-CN" or "en", returned by both value() and
     * toString().
     */
    private String value;

    Language(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /**
     * Matches codes exactly and case-sensitively, and only the two Chinese variants also accept an
     * underscore form. Anything else, such as "en-US" or "EN", reaches the default branch. There,
     * as in the empty case, the result is ZH_CN when FoundationSDKManager.mAreaType resolves to
     * MainlandChina and EN otherwise, so the result is never null.
     */
    public static Language from(String languageCode) {
        if (TextUtils.isEmpty(languageCode)) {
            if (AreaType.fromInt(FoundationSDKManager.mAreaType) ==
                    AreaType.MainlandChina) {
                return ZH_CN;
            }
            return EN;
        }
        switch (languageCode) {
            case "zh-CN":
            case "zh_CN":
                return ZH_CN;
            case "vi":
                return VI;
            case "uk":
                return UK;
            case "tr":
                return TR;
            case "th":
                return TH;
            case "ru":
                return RU;
            case "ro":
                return RO;
            case "pt":
                return PT;
            case "pl":
                return PL;
            case "no":
                return NO;
            case "nl":
                return NL;
            case "ko":
                return KO;
            case "ja":
                return JA;
            case "it":
                return IT;
            case "id":
                return ID;
            case "fr":
                return FR;
            case "fa":
                return FA;
            case "es":
                return ES;
            case "en":
                return EN;
            case "de":
                return DE;
            case "ar":
                return AR;
            case "zh-TW":
            case "zh_TW":
                return ZH_TW;
            default:
                if (AreaType.fromInt(FoundationSDKManager.mAreaType) ==
                        AreaType.MainlandChina) {
                    return ZH_CN;
                }
                return EN;
        }
    }

    /**
     * Eight constants map to a predefined Locale, and the rest are built from their code, so ES
     * becomes new Locale("es") with no country. A null argument yields Locale.ENGLISH.
     */
    @Deprecated
    public static Locale from(Language language) {
        if (language == null) {
            return Locale.ENGLISH;
        }
        switch (language) {
            case ZH_CN:
                return Locale.CHINA;
            case ZH_TW:
                return Locale.TAIWAN;
            case KO:
                return Locale.KOREAN;
            case JA:
                return Locale.JAPANESE;
            case IT:
                return Locale.ITALIAN;
            case FR:
                return Locale.FRENCH;
            case EN:
                return Locale.ENGLISH;
            case DE:
                return Locale.GERMAN;
            case UK:
            case VI:
            case TR:
            case TH:
            case RU:
            case RO:
            case PT:
            case PL:
            case NO:
            case NL:
            case ID:
            case FA:
            case ES:
            case AR:
                return new Locale(language.value);
        }
        // Every current constant is handled above. This return is still needed because Java does
        // not treat a switch statement over an enum as exhaustive.
        return Locale.ENGLISH;
    }

    @Override
    public String toString() {
        return value;
    }
}
