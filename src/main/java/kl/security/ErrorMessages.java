/*
 * Maps integer error codes to display texts. The texts sit in a static Properties table that is
 * filled once, when the class loads. getErrorMessage turns the code into its decimal string, looks
 * that up, and falls back to a fixed text for codes not in the table. Each stored text starts with
 * its own code, so one string carries both the number and the description. As the texts show, the
 * codes fall into ranges by subject: -40xxx for the KMC server, -50xxx for database connections,
 * -60xxx to -72xxx for certificate and CA services, -81xxx for initialization, and -41xxx and
 * -30xxx for sockets and key types.
 */
package kl.security;

import java.util.Properties;

public class ErrorMessages {
	/**
	 * Keys are the exact decimal strings of the codes, such as "-40001". Values are the code
	 * followed by a separator and a description.
	 */
	static Properties messages = new Properties();
	static {
		// A key only matches if it equals what string concatenation produces for the int. A key
		// with leading zeros or a plus sign would never be found.
		messages.put("0","0,操作成功");
		messages.put("-1","-1,未知错误");
		messages.put("-40001","-40001,KMC连接池未初始化成功");
		messages.put("-40002","-40002,在设定时间内未能从KMC池中获取有效连接(超过目前的并发能力)");
		messages.put("-40003","-40003,在设定时间内未能从KMC服务器获得响应");
		messages.put("-40004","-40004,与KMC服务器发生通讯错误");
		messages.put("-40005","-40005,向KMC服务器发送消息时编码错误");
		messages.put("-40006","-40006,从KMC服务器获取消息时解码错误");
		messages.put("-40000","-40000,与KMC服务器交互时发生了未知错误");
		messages.put("-40007","-40007,从KMC服务器获取的是不支持的KMC响应");
		messages.put("-40008","-40008,无效的KMC响应(非KLKeyServiceRep类型响应)");
		messages.put("-40009","-40009,无效的KMC响应(非KLKeyEscrowRep类型响应)");
		messages.put("-40010","-40010,无效的KMC响应(非KLKeyRecoveRep类型响应)");
		messages.put("-40011","-40011,无效的KMC响应(非KLKeypairGenRep类型响应)");
		messages.put("-40012","-40012,在数据池中排队等待获取连接时中断出错");
		messages.put("-40013","-40013,KMC初始化时解析配置文件出错");
		// This entry, and the -41xxx and -30xxx groups, separate code and text with ";//" instead
		// of a comma. Callers get the text exactly as stored.
		messages.put("-40014","-40014;//错误的密钥销毁响应");
		messages.put("-40021", "-40021,密钥托管失败");

		messages.put("-50003","-50003,中断计数器出错，JDK内部错误");
		messages.put("-50004","-50004,找不到与配置对应的数据库驱动程序");
		messages.put("-50005","-50005,与数据库创建连接时发生SQL异常");
		messages.put("-50006","-50006,无法与数据库创建连接，原因未知");
		messages.put("-50007","-50007,超过与数据库连接的最大连接数");

		messages.put("-60000","-60000, SQL脚本执行错误");
		messages.put("-60001","-60001, 保存证书失败");
		messages.put("-60002","-60002, 保存证书失败");
		messages.put("-60003","-60003, 没有找到证书类型或服务类型(即策略ID)");
		messages.put("-60004","-60004, 没有找到证书颁发者");
		messages.put("-60005","-60005, 已经存在同名的根证书或CA证书(subject cn)");
		messages.put("-60006","-60006, 已经存在同名的实体证书(subject cn)");
		messages.put("-60007","-60007, 无效的证书类型(1根证书 2CA证书 3用户证书)");
		messages.put("-60008","-60008, 没有找到指定证书");
		messages.put("-60009","-60009, 进行与策略相关的数据库操作时出错");
		messages.put("-60010","-60010, 已经存在使用此IP地址的站点证书");
		messages.put("-60011","-60011, 废除证书失败");
		messages.put("-60012","-60012, 证书发布失败");
		messages.put("-60032","-60032, LDAP初始化失败");
		messages.put("-60101","-60101, 找不到指定证书类型的CA名称");
		messages.put("-60102","-60102, 构造证书CRL发布点失败");

		messages.put("-70000","-70000, 未知错误");
		messages.put("-70001","-70001, 不被支持的服务类型或证书类型");
		messages.put("-70002","-70002, 找不到证书颁发者CN");
		messages.put("-70003","-70003, 无效的证书服务请求消息体");
		messages.put("-70004","-70004, 超过License最大限制");
		messages.put("-70005","-70005, 无法创建UserEscrow");
		messages.put("-70006","-70006, 指定的实体证书在数据库上无法找到");
		messages.put("-70007","-70007, 双证书中签名证书和加密证书的SN相同");
		messages.put("-70008","-70008, CA证书错误或不完整");
		messages.put("-70009","-70009, 证书的CN项不允许更新");
		messages.put("-70010","-70010, CA服务管理器初始化失败");
		messages.put("-70011","-70011, CA服务已经停止");
		messages.put("-70012","-70012, 更新双证书失败");
		messages.put("-70013","-70013, 废除双证书失败");

		messages.put("-71000","-71000, 其它错误");

		messages.put("-72001","-72001, 已经存在使用此通用名的根证书或CA证书");
		messages.put("-72002","-72002, 错误的证书编码");
		messages.put("-72003","-72003, 错误的证书类型");
		messages.put("-72004","-72004, 错误的策略编码");

		messages.put("-81000","-81000, 系统初始化错误");
		messages.put("-81001","-81001, CA初始化错误");
		messages.put("-81002","-81002, 策略加载错误");
		messages.put("-81003","-81003, 数据库连接池初始化错误");
		messages.put("-81004","-81004, 历史库连接池初始化错误");
		messages.put("-81005","-81005, CKS连接池初始化错误");
		messages.put("-81006","-81006, EA连接池初始化错误");

		messages.put("-41001","-41001;//Socket通讯包不完整");
		messages.put("-41002","-41002;//Socket通讯包不完整,长度未达到标准包头长度");
		messages.put("-41003","-41003;//Socket通讯包类型错误");
		messages.put("-41005","-41005;//Socket通讯属性检测错误");

		messages.put("-30001","-30001;//不支持的密钥类型");
		messages.put("-30002","-30002;//不支持的ECC曲线OID");
	}

	public static String getErrorMessage(int code){
		// For example, code -40003 becomes the key "-40003" and returns the stored line that
		// begins "-40003,". Code 5 has no entry, so getProperty returns null.
		String ret = messages.getProperty(""+code);
		// Returns the fallback text ("error not described in the error list") instead of null, so
		// callers always get a string.
		return ret==null?"错误列表中未描述错误":ret;
	}
}
