package com.dalrolio.sdk.service;

/** Settings handed to a customer service channel's init. */
public class CustomerServiceConfig {
}
