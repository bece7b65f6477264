// Module router library (obfuscated name): a module's generated interceptor table
// (com.fentavia.assist.interceptor.FentaVia$$Interceptor$$<module>), listing its interceptors in
// priority order.
package b.d.a.a;

import java.util.List;

public interface b_2 {
    List getInterceptors();
}
