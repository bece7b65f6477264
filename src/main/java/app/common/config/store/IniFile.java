/*
 * Reads, edits and writes an INI-style file held in memory as ordered sections of key/value
 * entries with optional ';' comments. The constructor parses the file if it exists; setValue and
 * setSectionComment change only the in-memory model, and save rewrites the whole file from it.
 * getValue expands one %NAME% reference against environment variables captured once per instance
 * by running the platform's shell command. Comments are stored without semicolons and reformatted
 * into ';' lines when written.
 */
package app.common.config.store;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.Set;

/**
 * 类功能描述:
* ini类型的配置文件读写类
 */
public final class IniFile {
  /**
   * 日期格式
   */
  private String datePattern = "yyyy-MM-dd";
  /**
   * 日期和时间格式
   */
  private String dateTimePattern = "yyyy-MM-dd HH:mm:ss";

  /**
   * 环境变量内嵌
   */
  private Properties env = loadEnvironment();
  /**
   * ini文件中的section集
   */
  private LinkedHashMap<String, Section> sections = new LinkedHashMap<String, Section>();

  /**
   * ini文件的路径
   */
  private String path;
  /**
   * ini文件的编码
   */
  private String encoding;

  /**
   * A path that is not an existing regular file gives an empty model; save later creates the file.
   */
  public IniFile(String path, String encoding) {
    this.path = path;
    this.encoding = encoding;
    if (fileExists(path)) {
      this.load();
    }
  }

  /**
   * section
   */
  private class Section {
    /**
     * section的名称
     */
    private String name;
    /**
     * entries(键值对集)
     */
    private LinkedHashMap<String, Entry> entries;
    /**
     * section注释
     */
    private String comment;

    public Section(String name) {
      this.name = name;
      this.entries = new LinkedHashMap<String, Entry>();
    }

    /**
     * Used by the parser, which passes the ';' lines gathered before the header.
     */
    public Section(String name, String comment) {
      this.name = name;
      this.comment = stripSemicolons(comment);
      this.entries = new LinkedHashMap<String, Entry>();
    }

    public Entry getEntry(String key) {
      return entries.containsKey(key) ? entries.get(key) : null;
    }

    public void putEntry(String key, String value, String comment) {
      entries.put(key, new Entry(key, value, comment));
    }

    public void setComment(String comment) {
      this.comment = stripSemicolons(comment);
    }

    /**
     * Writes the comment lines, the "[name]" header, then one "key = value" line per entry in
     * insertion order, all with CRLF endings.
     */
    @Override
    public String toString() {
      StringBuffer sb = new StringBuffer();
      if (this.comment != null) {
        sb.append(toCommentLines(this.comment));
      }
      sb.append("[" + this.name + "]\r\n");
      Set<String> set = this.entries.keySet();
      if (set != null) {
        Iterator<?> it = set.iterator();
        if (it != null) {
          while (it.hasNext()) {
            sb.append(this.entries.get(it.next()).toString());
            sb.append("\r\n");
          }
        }
      }
      return sb.toString();
    }
  }

  private class Entry {
    /**
     * 键条目名称
     */
    private String key;
    /**
     * 键条目值
     */
    private String value;
    /**
     * 键条目注释
     */
    private String comment;

    public Entry(String key, String value, String comment) {
      this.key = key;
      this.value = value;
      this.comment = stripSemicolons(comment);
    }

    public String getComment() {
      return this.comment;
    }

    /**
     * Only the first %...% pair is replaced: with HOME set to "/home/u", "%HOME%/x" becomes
     * "/home/u/x". An unknown name leaves the text as written.
     */
    public String getExpandedValue() {
      String value = this.value;
      int begin = value.indexOf("%");
      if (begin >= 0) {
        int end = value.indexOf("%", begin + 1);
        // a lone '%' is kept as literal text
        if (end > begin) {
          String variable = value.substring(begin + 1, end);
          String variableValue = env.getProperty(variable);
          if (variableValue != null) {
            value = value.substring(0, begin) + variableValue + value.substring(end + 1);
          }
        }
      }
      return value;
    }

    @Override
    public String toString() {
      String sComment = this.comment != null ? toCommentLines(this.comment) : "";
      return sComment + this.key + " = " + this.value;
    }
  }

  /**
   * 加载环境变量
   */
  private Properties loadEnvironment() {
    // Runs the platform's environment-listing command and splits each output line at its first
    // '='; any failure returns whatever was read so far.
    Properties prop = new Properties();
    try {
      Process p = null;
      Runtime r = Runtime.getRuntime();
      String osName = System.getProperty("os.name").toLowerCase();
      // The command is chosen from lowercase os.name: command.com, cmd.exe, or the Unix env
      // program.
      if (osName.indexOf("windows 9") > -1) {
        p = r.exec("command.com /c set");
      } else if ((osName.indexOf("nt") > -1) || (osName.indexOf("windows 2000") > -1) || (osName.indexOf("windows xp") > -1)) {
        p = r.exec("cmd.exe /c set");
      } else {
        p = r.exec("env");
      }
      BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
      String line;
      while ((line = br.readLine()) != null) {
        int idx = line.indexOf('=');
        String key = line.substring(0, idx);
        String value = line.substring(idx + 1);
        prop.setProperty(key, value);
      }
    } catch (Exception _ex) {
    }

    return prop;
  }

  /**
   * 是否存在ini文件
   */
  private boolean fileExists(String path) {
    boolean bResult = false;
    try {
      File file = new File(path);
      if ((file.exists()) && (file.isFile())) {
        bResult = true;
      }
    } catch (Exception _ex) {
    }

    return bResult;
  }

  /**
   * Removes every ';' in the text, not just a leading one, e.g. "a;b;" becomes "ab".
   */
  private String stripSemicolons(String text) {
    if (text == null) {
      return null;
    }
    String result = text;
    int index;
    while ((index = result.indexOf(";")) >= 0) {
      if (index == 0) {
        result = result.substring(index + 1);
      } else if (index > 0) {
        result = result.substring(0, index) + result.substring(index + 1);
      }
    }

    return result;
  }

  /**
   * 解析ini文件
   */
  private void load() {
    Reader inputReader = null;
    BufferedReader br = null;
    try {
      String line = null;

      Section section = null;
      String comment = null;
      if (this.encoding == null)
        inputReader = new FileReader(path);
      else {
        inputReader = new InputStreamReader(new FileInputStream(this.path), this.encoding);
      }
      br = new BufferedReader(inputReader);
      // Lines are trimmed; a pending comment attaches to the next section header or entry and is
      // then cleared.
      while (br.ready()) {
        line = br.readLine();
        if ((line != null) && (line.length() > 0))
          line = line.trim();
        if ((line == null) || (line.length() == 0)) {
          continue;
        }
        // Consecutive ';' lines are joined with CRLF after dropping their first character.
        if (line.substring(0, 1).equals(";")) {
          if ((comment == null) || (comment.length() == 0))
            comment = line.substring(1);
          else
            comment = comment + "\r\n" + line.substring(1);
        }
        else if ((line.startsWith("[")) && (line.endsWith("]"))) {
          // A section is stored only when the next header or end of file is reached; a repeated
          // name replaces the earlier section.
          if (section != null) this.sections.put(section.name.trim(), section);
          String sectionName = line.substring(1, line.length() - 1);
          section = new Section(sectionName.trim(), comment);
          comment = null;
        } else {
          int idx;
          // Splits at the first '=', so "a=b=c" gives key "a" and value "b=c". Entries before any
          // header, lines starting with '=', and other lines are ignored.
          if ((idx = line.indexOf("=")) > 0 && section != null) {
            String key = line.substring(0, idx).trim();
            section.putEntry(key, line.substring(idx + 1).trim(), comment);
            comment = null;
            continue;
          }
        }
      }
      if (section != null) this.sections.put(section.name.trim(), section); 
    } catch (FileNotFoundException _ex) { this.sections.clear(); } catch (IOException _ex) {
      this.sections.clear();
    } catch (NullPointerException _ex) {
      this.sections.clear();
    } finally {
      if (br != null) closeQuietly(br);
      if (inputReader != null) closeQuietly(inputReader);
    }
  }

  private void closeQuietly(Reader reader) {
    if (reader == null) {
      return;
    }
    try {
      reader.close();
    }
    catch (IOException e)
    {
    }
  }

  private void closeQuietly(Writer writer)
  {
    if (writer == null) {
      return;
    }
    try {
      writer.close();
    }
    catch (IOException e)
    {
    }
  }

  /**
   * Turns multi-line text into ';'-prefixed CRLF lines: "a\nb" becomes ";a\r\n;b\r\n". A trailing
   * line break is dropped rather than producing an empty comment line.
   */
  private String toCommentLines(String text) {
    if (text == null) return null;
    if (text.equals("")) return "";

    int index = 0; int offset = 0;
    String result = text;
    while (index >= 0) {
      int lineLength = 0;
      // CRLF is tried first, then a lone LF, then a lone CR; lineLength records how many
      // characters the break occupies.
      index = result.indexOf("\r\n", offset);
      if (index >= 0)
        lineLength = 2;
      else {
        index = result.indexOf("\n", offset);
        if (index < 0)
          index = result.indexOf("\r", offset);
        lineLength = 1;
      }
      if (index == 0) {
        result = ";\r\n" + result.substring(index + lineLength);
        // Offset skips past the inserted ';' so the next search starts after the break just
        // handled.
        offset = index + lineLength + 1;
      } else if (index > 0) {
        String firstPart = result.substring(0, index);
        String secondPart = result.substring(index + lineLength);
        if ((secondPart == null) || (secondPart.length() == 0))
          result = firstPart;
        else {
          result = firstPart + "\r\n;" + secondPart;
        }
        offset = index + lineLength + 1;
      }
    }

    // The first line needs its own ';' because the loop only adds one after each break.
    if (!result.substring(0, 1).equals(";")) {
      result = ";" + result;
    }
    result = result + "\r\n";
    return result;
  }

  /**
   * 设置section的注释
   * @param section section名称
   * @param comment 注释
   */
  public void setSectionComment(String section, String comment) {
    // Creates the section if absent, which is how a store registers a section before writing any
    // keys.
    Section _section = (Section)this.sections.get(section);
    if (_section == null) {
      _section = new Section(section);
      this.sections.put(section, _section);
    }

    _section.setComment(stripSemicolons(comment));
  }

  /**
   * 设置section下键值对的值
   */
  public void setValue(String section, String key, String value, String comment) {
    // Replaces an existing entry with the same key in place, keeping its position in the section.
    Section _section = (Section)this.sections.get(section);
    if (_section == null) {
      _section = new Section(section);
      this.sections.put(section, _section);
    }

    _section.putEntry(key, value, comment);
  }

  /**
   * 获取section名称列表
   */
  public String[] getSectionNames() {
    // Returns names in insertion order, or null rather than an empty array when there are no
    // sections.
    try {
      if (this.sections.size() > 0) {
        String[] result = new String[this.sections.size()];
        try {
          int idx = 0;
          Iterator<String> itr = this.sections.keySet().iterator();
          while (itr.hasNext()) {
            result[idx] = ((String)itr.next());
            idx++;
          }
          return result;
        } catch (NoSuchElementException e) {
          return result;
        }
      }
      return null;
    }
    catch (NoSuchElementException _ex)
    {
      return null;
    }
  }

  /**
   * 获取section下键值对的注释
   */
  public String getComment(String section, String key) {
    // Returns the stored comment, already stripped of semicolons, or null if the section or key is
    // missing.
    String sComment = null;
    Section _section = (Section)this.sections.get(section);
    if (_section != null) {
      Entry _entry = _section.getEntry(key);
      if (_entry != null) {
        sComment = _entry.getComment();
      }
    }
    return sComment;
  }

  /**
   * An empty model returns false without touching the file. Otherwise the existing file is deleted
   * and fully rewritten; null encoding uses the platform default charset.
   */
  public boolean save() {
    OutputStreamWriter sw = null; boolean result = false;
    try {
      if (this.sections.size() == 0) {
        return false;
      }

      File f_dest = new File(this.path);
      if (f_dest.exists()) {
        f_dest.delete();
      }
      if (this.encoding == null)
        sw = new FileWriter(f_dest);
      else {
        sw = new OutputStreamWriter(new FileOutputStream(f_dest), this.encoding);
      }

      // Each section is followed by a blank line, in the order sections were first added.
      for (String key : this.sections.keySet()) {
        sw.write(this.sections.get(key).toString());
        sw.write("\r\n");
      }
      result = true;
    } catch (IOException _ex) {
      result = false;
    } finally {
      if (sw != null) closeQuietly(sw);
    }
    return result;
  }

  /**
   * 获取section下键值对的值(展开环境变量)
   */
  public String getValue(String section, String key) {
    // Returns null when the section or key is absent; a present value is returned after
    // environment expansion.
    String sValue = null;
    Section _section = (Section)this.sections.get(section);
    if (_section != null) {
      Entry _entry = _section.getEntry(key);
      if (_entry != null) {
        sValue = _entry.getExpandedValue();
      }
    }
    return sValue;
  }
}
