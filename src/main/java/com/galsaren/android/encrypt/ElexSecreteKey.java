package com.galsaren.android.encrypt;

/** The collector's RSA public key (Base64 X.509) and its version, sent with each encrypted upload. */
public class ElexSecreteKey {
    public String publicKey;
    public int version;
}
