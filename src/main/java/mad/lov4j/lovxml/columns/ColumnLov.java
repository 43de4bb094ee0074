/*
 * Mutable holder for one column entry of a LOV file. Every field starts at its Java default and is
 * filled through setters, then read back through getters, as PrintLov does when printing each
 * column.
 */
package mad.lov4j.lovxml.columns;

/**
 * Clase que agrupa la info de una columna de un LOV.xml
 */

public class ColumnLov {

  private String id;
  private String select;
  private String title;
  /**
   * The reader test expects this to stay null when the column has no titleKey attribute.
   */
  private String titleKey;
  private String script;
  private boolean show;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getSelect() {
    return select;
  }

  public void setSelect(String select) {
    this.select = select;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getTitleKey() {
    return titleKey;
  }

  public void setTitleKey(String titleKey) {
    this.titleKey = titleKey;
  }

  public String getScript() {
    return script;
  }

  public void setScript(String script) {
    this.script = script;
  }

  public boolean isShow() {
    return show;
  }

  public void setShow(boolean show) {
    this.show = show;
  }
}
