/*
 * Maps the public, non-final, non-static fields of a ConfigObj to and from one INI section named
 * after the object's class, using an IniFile as the backing store. load reads each field's value,
 * decrypting fields the object flags, and remembers each entry's comment in a cache shared by all
 * instances; save writes the fields back and reattaches those remembered comments. Subclasses
 * supply encrypt and decrypt. save only changes the in-memory IniFile, so flush must follow to
 * write the file.
 */
package app.common.config.store;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

import kl.common.config.ConfigObj;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 类功能描述：统一实现{@link #load}和{@link #save}{@link ConfigStore}
 */
public abstract class AbstractConfigStore implements ConfigStore {
  private static final Logger LOG = LoggerFactory.getLogger(AbstractConfigStore.class);

  /**
   * Static, so it is shared by every store instance: section name to key to the comment last seen
   * for that key during load.
   */
  protected static HashMap<String, HashMap<String, String>> cache = new HashMap<String, HashMap<String, String>>();
  protected IniFile ini;

  protected AbstractConfigStore(String path) {
    this(path, null);
  }

  protected AbstractConfigStore(String path, String encoding) {
    this.ini = new IniFile(path, encoding);
  }

  private static String getCached(String section, String key) {
    String result = null;
    HashMap<String, String> map = (HashMap<String, String>)cache.get(section);
    if (map != null) {
      result = (String)map.get(key);
    }
    return result;
  }

  /**
   * Creates the per-section map on first use; a later call for the same key overwrites the earlier
   * comment.
   */
  private static void putCached(String section, String key, String value) {
    HashMap<String, String> map = (HashMap<String, String>)cache.get(section);
    if (map == null) {
      map = new HashMap<String, String>();
      map.put(key, value);
      cache.put(section, map);
    }
    else
      map.put(key, value);
  }

  protected abstract String decrypt(String text);

  @Override
  public void flush() {
    this.ini.save();
  }

  @Override
  public void save(ConfigObj objConfig) throws IllegalAccessException {
    if (objConfig == null) return;

    String section = getSectionName(objConfig);
    Field[] fields = objConfig.getClass().getFields();
    // Creates the section even when the object has no eligible fields, so an empty header is still
    // written.
    if (!hasSection(section)) {
      this.ini.setSectionComment(section, null);
    }
    for (int i = 0; i < fields.length; i++) {
      Field f = fields[i];
      int modifiers = f.getModifiers();
      // Only public, non-final, non-static fields are persisted; the same filter is applied in
      // load.
      if ((!Modifier.isPublic(modifiers)) || (Modifier.isFinal(modifiers)) || (Modifier.isStatic(modifiers)))
        continue;
      Object oValue = f.get(objConfig);
      // A null field value is stored as an empty string, not omitted.
      String sValue = oValue != null ? oValue.toString() : "";
      if (objConfig.needEncrypt(f.getName())) {
        sValue = encrypt(sValue);
      }
      String key = f.getName();
      // Reuses the comment captured by an earlier load so saving keeps the file's comments; null
      // if none was seen.
      String comment = getCached(section, key);
      this.ini.setValue(section, key, sValue, comment);
    }
  }

  protected abstract String encrypt(String text);

  @Override
  public void load(ConfigObj objConfig) {
    if (objConfig == null) return;

    String section = getSectionName(objConfig);
    Field[] fields = objConfig.getClass().getFields();
    // A missing section leaves the object's fields untouched.
    if (!hasSection(section)) {
      return;
    }
    try {
      for (int i = 0; i < fields.length; i++) {
        Field f = fields[i];
        int modifiers = f.getModifiers();
        if ((!Modifier.isPublic(modifiers)) || (Modifier.isFinal(modifiers)) || (Modifier.isStatic(modifiers)))
          continue;
        String key = f.getName();
        String value = this.ini.getValue(section, key);
        String cached = this.ini.getComment(section, key);
        if (objConfig.needEncrypt(f.getName())) {
          value = decrypt(value);
        }
        ConfigObj.setObjField(objConfig, f, value, true);
        putCached(section, key, cached);
      }
    } catch (Exception e) {
      String msg = "从配置文件初始化数据失败[getFromStore]。原因：" + e.getMessage();
      LOG.error(msg, e);
    }
  }

  /**
   * Uses the text after the last '.', e.g. "app.cfg.DbConfig" gives section "DbConfig".
   */
  protected String getSectionName(ConfigObj obj) {
    String name = obj.getClass().getName();
    return name.substring(name.lastIndexOf('.') + 1);
  }

  protected boolean hasSection(String section) {
    boolean result = false;
    // getSectionNames returns null for a file with no sections, which yields false here.
    String[] sections = this.ini.getSectionNames();
    if (sections != null) {
      for (int i = 0; i < sections.length; i++) {
        if (section.equals(sections[i])) {
          result = true;
          break;
        }
      }
    }
    return result;
  }
}
