package com.selladex.sdk.model;

// Target type for parsing the certificate list JSON; none of its fields are read.
public class CertList {
}
