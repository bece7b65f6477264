/*
 * Holds two canned policy responses as public static strings, each shaped like an HTTP reply: a
 * status line followed by blocks of key=value lines. Each block starts with a "# Proxy APP" marker
 * line and sets eleven keys named reverse.N.field, where N is an entry index. Because the fields
 * are not final, any code can replace either text at run time, and readers get whatever was last
 * assigned. Both strings end with a newline after their final key, since the closing empty literal
 * adds nothing.
 */
package com.kl.saic.constant;

/**
 * 测试信息
 */
public class TestInfo {

    /**
     * A single block in which displayname through dest.app are keyed under index 1 and dest.ip
     * through ssl_protocol under index 12. The five index-12 values (destination port 80, type
     * HTTP, cert type SM2, protocol TLS, and the same dest.ip) equal those of entry 12 in
     * proxyPolicy, and the six index-1 values equal that entry's first six apart from server.ip.
     * The dest.app key holds the literal text null, not a Java null, so a parser reads it as a
     * four-letter string unless it maps that text itself.
     */
    public static String local_policy_text = "HTTP/1.1 200 OK\n" +
            "# Proxy APP\n" +
            "reverse.1.displayname=mmDemo\n" +
            "reverse.1.local.port=10826\n" +
            "reverse.1.server.ip=203.0.113.40\n" +
            "reverse.1.server.port=34401\n" +
            "reverse.1.server.type=obverse\n" +
            "reverse.1.dest.app=null\n" +
            "reverse.12.dest.ip=10.0.70.26\n" +
            "reverse.12.dest.port=80\n" +
            "reverse.12.dest.type=HTTP\n" +
            "reverse.12.dest.certtype=SM2\n" +
            "reverse.12.ssl_protocol=TLS\n" +
            "";

    /**
     * Twelve blocks indexed 1 to 12 in order. In entries 1 through 9 dest.port equals local.port,
     * for example entry 1 uses 9092 for both; entry 10 pairs local 10886 with destination 8082,
     * entry 11 local 10826 with destination 22, and entry 12 local 10826 with destination 80.
     * Entries 8, 9 and 11 use server.port 34402 and the rest 34401; entries 8 and 11 set dest.type
     * TCP and all others HTTP. Every entry uses server.type obverse, cert type SM2, protocol TLS
     * and dest.app as the text null, and only entry 12 has a different server.ip.
     */
    public static String proxyPolicy = "HTTP/1.1 200 OK\n" +
            "# Proxy APP\n" +
            "reverse.1.displayname=web???\n" +
            "reverse.1.local.port=9092\n" +
            "reverse.1.server.ip=203.0.113.40\n" +
            "reverse.1.server.port=34401\n" +
            "reverse.1.server.type=obverse\n" +
            "reverse.1.dest.app=null\n" +
            "reverse.1.dest.ip=10.88.80.128\n" +
            "reverse.1.dest.port=9092\n" +
            "reverse.1.dest.type=HTTP\n" +
            "reverse.1.dest.certtype=SM2\n" +
            "reverse.1.ssl_protocol=TLS\n" +
            "# Proxy APP\n" +
            "reverse.2.displayname=web????\n" +
            "reverse.2.local.port=9192\n" +
            "reverse.2.server.ip=203.0.113.40\n" +
            "reverse.2.server.port=34401\n" +
            "reverse.2.server.type=obverse\n" +
            "reverse.2.dest.app=null\n" +
            "reverse.2.dest.ip=10.88.80.128\n" +
            "reverse.2.dest.port=9192\n" +
            "reverse.2.dest.type=HTTP\n" +
            "reverse.2.dest.certtype=SM2\n" +
            "reverse.2.ssl_protocol=TLS\n" +
            "# Proxy APP\n" +
            "reverse.3.displayname=??????\n" +
            "reverse.3.local.port=10081\n" +
            "reverse.3.server.ip=203.0.113.40\n" +
            "reverse.3.server.port=34401\n" +
            "reverse.3.server.type=obverse\n" +
            "reverse.3.dest.app=null\n" +
            "reverse.3.dest.ip=10.88.80.128\n" +
            "reverse.3.dest.port=10081\n" +
            "reverse.3.dest.type=HTTP\n" +
            "reverse.3.dest.certtype=SM2\n" +
            "reverse.3.ssl_protocol=TLS\n" +
            "# Proxy APP\n" +
            "reverse.4.displayname=????\n" +
            "reverse.4.local.port=10080\n" +
            "reverse.4.server.ip=203.0.113.40\n" +
            "reverse.4.server.port=34401\n" +
            "reverse.4.server.type=obverse\n" +
            "reverse.4.dest.app=null\n" +
            "reverse.4.dest.ip=10.88.80.128\n" +
            "reverse.4.dest.port=10080\n" +
            "reverse.4.dest.type=HTTP\n" +
            "reverse.4.dest.certtype=SM2\n" +
            "reverse.4.ssl_protocol=TLS\n" +
            "# Proxy APP\n" +
            "reverse.5.displayname=????API\n" +
            "reverse.5.local.port=10582\n" +
            "reverse.5.server.ip=203.0.113.40\n" +
            "reverse.5.server.port=34401\n" +
            "reverse.5.server.type=obverse\n" +
            "reverse.5.dest.app=null\n" +
            "reverse.5.dest.ip=10.88.80.129\n" +
            "reverse.5.dest.port=10582\n" +
            "reverse.5.dest.type=HTTP\n" +
            "reverse.5.dest.certtype=SM2\n" +
            "reverse.5.ssl_protocol=TLS\n" +
            "# Proxy APP\n" +
            "reverse.6.displayname=????????\n" +
            "reverse.6.local.port=10581\n" +
            "reverse.6.server.ip=203.0.113.40\n" +
            "reverse.6.server.port=34401\n" +
            "reverse.6.server.type=obverse\n" +
            "reverse.6.dest.app=null\n" +
            "reverse.6.dest.ip=10.88.80.129\n" +
            "reverse.6.dest.port=10581\n" +
            "reverse.6.dest.type=HTTP\n" +
            "reverse.6.dest.certtype=SM2\n" +
            "reverse.6.ssl_protocol=TLS\n" +
            "# Proxy APP\n" +
            "reverse.7.displayname=??\n" +
            "reverse.7.local.port=9876\n" +
            "reverse.7.server.ip=203.0.113.40\n" +
            "reverse.7.server.port=34401\n" +
            "reverse.7.server.type=obverse\n" +
            "reverse.7.dest.app=null\n" +
            "reverse.7.dest.ip=10.88.80.126\n" +
            "reverse.7.dest.port=9876\n" +
            "reverse.7.dest.type=HTTP\n" +
            "reverse.7.dest.certtype=SM2\n" +
            "reverse.7.ssl_protocol=TLS\n" +
            "# Proxy APP\n" +
            "reverse.8.displayname=tcp??(IM???)\n" +
            "reverse.8.local.port=10280\n" +
            "reverse.8.server.ip=203.0.113.40\n" +
            "reverse.8.server.port=34402\n" +
            "reverse.8.server.type=obverse\n" +
            "reverse.8.dest.app=null\n" +
            "reverse.8.dest.ip=203.0.113.50\n" +
            "reverse.8.dest.port=10280\n" +
            "reverse.8.dest.type=TCP\n" +
            "reverse.8.dest.certtype=SM2\n" +
            "reverse.8.ssl_protocol=TLS\n" +
            "# Proxy APP\n" +
            "reverse.9.displayname=tcp??(IM???)\n" +
            "reverse.9.local.port=10180\n" +
            "reverse.9.server.ip=203.0.113.40\n" +
            "reverse.9.server.port=34402\n" +
            "reverse.9.server.type=obverse\n" +
            "reverse.9.dest.app=null\n" +
            "reverse.9.dest.ip=203.0.113.50\n" +
            "reverse.9.dest.port=10180\n" +
            "reverse.9.dest.type=HTTP\n" +
            "reverse.9.dest.certtype=SM2\n" +
            "reverse.9.ssl_protocol=TLS\n" +
            "# Proxy APP\n" +
            "reverse.10.displayname=http??_tomcat\n" +
            "reverse.10.local.port=10886\n" +
            "reverse.10.server.ip=203.0.113.40\n" +
            "reverse.10.server.port=34401\n" +
            "reverse.10.server.type=obverse\n" +
            "reverse.10.dest.app=null\n" +
            "reverse.10.dest.ip=10.88.80.123\n" +
            "reverse.10.dest.port=8082\n" +
            "reverse.10.dest.type=HTTP\n" +
            "reverse.10.dest.certtype=SM2\n" +
            "reverse.10.ssl_protocol=TLS\n" +
            "# Proxy APP\n" +
            "reverse.11.displayname=tcp??(ssh)\n" +
            "reverse.11.local.port=10826\n" +
            "reverse.11.server.ip=203.0.113.40\n" +
            "reverse.11.server.port=34402\n" +
            "reverse.11.server.type=obverse\n" +
            "reverse.11.dest.app=null\n" +
            "reverse.11.dest.ip=10.88.80.125\n" +
            "reverse.11.dest.port=22\n" +
            "reverse.11.dest.type=TCP\n" +
            "reverse.11.dest.certtype=SM2\n" +
            "reverse.11.ssl_protocol=TLS\n" +
            "# Proxy APP\n" +
            "reverse.12.displayname=mmDemo\n" +
            "reverse.12.local.port=10826\n" +
            "reverse.12.server.ip=10.0.109.149\n" +
            "reverse.12.server.port=34401\n" +
            "reverse.12.server.type=obverse\n" +
            "reverse.12.dest.app=null\n" +
            "reverse.12.dest.ip=10.0.70.26\n" +
            "reverse.12.dest.port=80\n" +
            "reverse.12.dest.type=HTTP\n" +
            "reverse.12.dest.certtype=SM2\n" +
            "reverse.12.ssl_protocol=TLS\n" +
            "";


}
