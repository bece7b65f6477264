package kl.cds.android.sdk.bean;

/**
 * Description :  上传SSL策略信息
 */
public class UploadPolicySSL {
    /**
     * Every field is a String, including the ports, and none is validated here.
     */
    public String portal_name;//门户名称，必填, 为开发包名(传applicationID)
    public String portal_dest_type;//门户类型
    public String portal_dest_ip;//门户IP地址
    public String portal_dest_port;//门户端口
    public String portal_ssl_protocol;//SSL协议类型
    public String portal_local_port;//VPN门户转换端口
    public String portal_ssl_server_type;//服务类型
    public String portal_ssl_server_ip;//服务地址
}
