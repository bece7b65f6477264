package kl.cds.android.sdk.bean;

/**
 * Description :  上传VPN策略信息
 */
public class UploadPolicyVPN {
    /**
     * Every field is a String, including the ports, and none is validated here.
     */
    public String portal_name;//门户名称，必填, 为开发包名(传applicationID)
    public String portal_uri;//发布资源Uri, 应用填写公网地址
    public String portal_dest_ip;//门户IP地址, 应用不用填写
    public String portal_dest_port;//应用的服务端口
    public String portal_server_mask;
    public String portal_ssl_protocol;//SSL协议类型
    public String portal_ssl_server_ip;//SSL网关地址
    public String portal_ssl_server_port;//SSL网关端口
}
