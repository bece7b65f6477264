/*
 * Generic result envelope returned by CertService: a numeric code, a short and a detailed
 * description, and a typed payload. toString prints the code and both descriptions but not the
 * payload.
 */
package face.model;

public class CallbackBean<T> {
    /**
     * Defaults to 0 when never set.
     */
    private long code;
    private String desc;
    private T data;
    private String descDetail;

    public long getCode(){
        return code;
    }
    public void setCode(long code){
        this.code = code;
    }
    public void setData(T data){
        this.data = data;
    }
    public void setDesc(String desc){
        this.desc = desc;
    }
    public T getData(){
        return data;
    }
    public void setDescDetail(String detail){ this.descDetail = detail; }
    public String getDesc(){
        return desc;
    }
    public String getDescDetail() { return descDetail;}

    @Override
    public String toString() {
        return "CallbackBean{" +
                "code=" + code +
                ", desc='" + desc + '\'' +
                ", descDetail='" + descDetail + '\'' +
                '}';
    }
}
