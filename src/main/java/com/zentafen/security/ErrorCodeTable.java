/*
 * Maps integer error codes to readable descriptions for the security and CA components. A static
 * initializer fills a single Properties table once, when the class is first used. Keys are the
 * decimal string form of each code, and each value repeats its code before the text. describeError
 * turns an int into that key form and falls back to a generic text when no entry exists. Codes are
 * grouped by range: -40xxx for KMC, -50xxx for database connections, -60xxx for database
 * operations, -70xxx to -72xxx for CA, -81xxx for startup, -41xxx for socket packets and -3000x
 * for key services.
 */
package com.zentafen.security;

import java.util.Properties;

/**
 * Holds no instance state, so all use goes through the static table and static method.
 */
public class ErrorCodeTable {
    /**
     * Package-private static table, so any class in this package can add or replace entries;
     * Properties extends Hashtable, so single put and get calls are synchronized.
     */
    static Properties errorMessages = new Properties();

    static {

        // KMC错误

        //返回0，表示成功
        errorMessages.put("0", "0,操作成功");
        //增加一个未知错误
        errorMessages.put("-1", "-1,未知错误");


        // KMC client errors; -40000 is the catch-all for an unknown failure while talking to the
        // KMC server.
        errorMessages.put("-40001", "-40001,KMC连接池未初始化成功");
        errorMessages.put("-40002", "-40002,在设定时间内未能从KMC池中获取有效连接(超过目前的并发能力)");
        errorMessages.put("-40003", "-40003,在设定时间内未能从KMC服务器获得响应");
        errorMessages.put("-40004", "-40004,与KMC服务器发生通讯错误");
        errorMessages.put("-40005", "-40005,向KMC服务器发送消息时编码错误");
        errorMessages.put("-40006", "-40006,从KMC服务器获取消息时解码错误");
        // Insertion order has no effect on lookup, so placing -40000 after -40006 changes nothing.
        errorMessages.put("-40000", "-40000,与KMC服务器交互时发生了未知错误");
        errorMessages.put("-40007", "-40007,从KMC服务器获取的是不支持的KMC响应");
        errorMessages.put("-40008", "-40008,无效的KMC响应(非KLKeyServiceRep类型响应)");
        errorMessages.put("-40009", "-40009,无效的KMC响应(非KLKeyEscrowRep类型响应)");
        errorMessages.put("-40010", "-40010,无效的KMC响应(非KLKeyRecoveRep类型响应)");
        errorMessages.put("-40011", "-40011,无效的KMC响应(非KLKeypairGenRep类型响应)");
        errorMessages.put("-40012", "-40012,在数据池中排队等待获取连接时中断出错");
        errorMessages.put("-40013", "-40013,KMC初始化时解析配置文件出错");
        errorMessages.put("-40014", "-40014;//错误的密钥销毁响应");
        errorMessages.put("-40021", "-40021,密钥托管失败");

        // 数据库连接错误
        errorMessages.put("-50003", "-50003,中断计数器出错，JDK内部错误");
        // Only -50003 to -50007 are registered here, so -50001 or -50002 would get the fallback
        // text.
        errorMessages.put("-50004", "-50004,找不到与配置对应的数据库驱动程序");
        errorMessages.put("-50005", "-50005,与数据库创建连接时发生SQL异常");
        errorMessages.put("-50006", "-50006,无法与数据库创建连接，原因未知");
        errorMessages.put("-50007", "-50007,超过与数据库连接的最大连接数");

        // 数据库错误
        errorMessages.put("-60000", "-60000, SQL脚本执行错误");
        // -60001 and -60002 carry the same text, so only the code in front tells them apart.
        errorMessages.put("-60001", "-60001, 保存证书失败");
        errorMessages.put("-60002", "-60002, 保存证书失败");
        errorMessages.put("-60003", "-60003, 没有找到证书类型或服务类型(即策略ID)");
        errorMessages.put("-60004", "-60004, 没有找到证书颁发者");
        errorMessages.put("-60005", "-60005, 已经存在同名的根证书或CA证书(subject cn)");
        errorMessages.put("-60006", "-60006, 已经存在同名的实体证书(subject cn)");
        errorMessages.put("-60007", "-60007, 无效的证书类型(1根证书 2CA证书 3用户证书)");
        errorMessages.put("-60008", "-60008, 没有找到指定证书");
        errorMessages.put("-60009", "-60009, 进行与策略相关的数据库操作时出错");
        errorMessages.put("-60010", "-60010, 已经存在使用此IP地址的站点证书");
        errorMessages.put("-60011", "-60011, 废除证书失败");
        errorMessages.put("-60012", "-60012, 证书发布失败");
        // Codes between -60013 and -60031 have no entry and resolve to the fallback.
        errorMessages.put("-60032", "-60032, LDAP初始化失败");
        errorMessages.put("-60101", "-60101, 找不到指定证书类型的CA名称");
        errorMessages.put("-60102", "-60102, 构造证书CRL发布点失败");

        // CA错误
        //命令错误 未定义
        errorMessages.put("-70000", "-70000, 未知错误");
        //请求的业务类型不支持
        errorMessages.put("-70001", "-70001, 不被支持的服务类型或证书类型");
        //找不到证书颁发者
        errorMessages.put("-70002", "-70002, 找不到证书颁发者CN");
        //业务请求消息错误
        errorMessages.put("-70003", "-70003, 无效的证书服务请求消息体");
        //超过license最大限制
        errorMessages.put("-70004", "-70004, 超过License最大限制");
        //CA服务创建UserEscrow失败
        errorMessages.put("-70005", "-70005, 无法创建UserEscrow");
        //CA服务在数据库上无法找到申请时的实体证书
        errorMessages.put("-70006", "-70006, 指定的实体证书在数据库上无法找到");
        //CA服务在申请时发现签名证书和加密证书的SN相同
        errorMessages.put("-70007", "-70007, 双证书中签名证书和加密证书的SN相同");

        //验证CA申请证书失败
        errorMessages.put("-70008", "-70008, CA证书错误或不完整");
        //更新时证书CN不允许变更
        errorMessages.put("-70009", "-70009, 证书的CN项不允许更新");
        //启动CA服务失败，内部错误
        errorMessages.put("-70010", "-70010, CA服务管理器初始化失败");
        //服务停止
        errorMessages.put("-70011", "-70011, CA服务已经停止");
        //更新双证书失败
        errorMessages.put("-70012", "-70012, 更新双证书失败");
        //废除双证书失败
        errorMessages.put("-70013", "-70013, 废除双证书失败");
        //其他错误
        errorMessages.put("-71000", "-71000, 其它错误");


        // 扩展错误
        //创建证书时该名称已经存在
        errorMessages.put("-72001", "-72001, 已经存在使用此通用名的根证书或CA证书");

        //指定的证书编码错误
        errorMessages.put("-72002", "-72002, 错误的证书编码");
        //指定的证书类型错误
        errorMessages.put("-72003", "-72003, 错误的证书类型");
        //错误的策略代码
        errorMessages.put("-72004", "-72004, 错误的策略编码");


        // 系统错误
        //启动服务器错误
        errorMessages.put("-81000", "-81000, 系统初始化错误");
        //启动CA错误
        errorMessages.put("-81001", "-81001, CA初始化错误");
        //策略加载错误
        errorMessages.put("-81002", "-81002, 策略加载错误");
        //数据库连接池初始化错误
        errorMessages.put("-81003", "-81003, 数据库连接池初始化错误");
        //历史库连接池初始化错误
        errorMessages.put("-81004", "-81004, 历史库连接池初始化错误");
        //CKS连接池初始化错误
        errorMessages.put("-81005", "-81005, CKS连接池初始化错误");
        //EA连接池初始化错误
        errorMessages.put("-81006", "-81006, EA连接池初始化错误");


        // 通信包错误
        errorMessages.put("-41001", "-41001;//Socket通讯包不完整");
        // Socket packet errors; -41004 has no entry in this group.
        errorMessages.put("-41002", "-41002;//Socket通讯包不完整,长度未达到标准包头长度");
        errorMessages.put("-41003", "-41003;//Socket通讯包类型错误");
        errorMessages.put("-41005", "-41005;//Socket通讯属性检测错误");

        // KCSP自定义的密钥服务错误
        errorMessages.put("-30001", "-30001;//不支持的密钥类型");
        // Key service errors for unsupported key types and ECC curve OIDs.
        errorMessages.put("-30002", "-30002;//不支持的ECC曲线OID");


    }

    /**
     * Returns the registered text for a code, or a fixed fallback when the code is unknown.
     */
    public static String describeError(int errorCode) {
        String message;
        // The empty-string concatenation gives the decimal form, e.g. -40003 becomes "-40003",
        // which matches the key format used above.
        message = errorMessages.getProperty("" + errorCode);
        // An unregistered code such as 12345 makes getProperty return null, and that case becomes
        // this fallback text.
        if (message == null) {
            message = "错误列表中未描述错误";
        }
        return message;
    }

}
