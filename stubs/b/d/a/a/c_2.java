// Module router library (obfuscated name): a module's generated route table
// (com.fentavia.assist.module.FentaVia$$Module$$<module>), path -> route meta.
package b.d.a.a;

public interface c_2 {
    b.d.a.c.a_2 findAction(String path);
}
