package mad.lov4j.lovxml.sqlparams;

/**
 * Clase que agrupa la info de un parametro de un SQL de un LOV.xml
 */

public class SQLParamLov {

  private String id;
  private String label;
  private int position;
  private boolean show;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public boolean isShow() {
    return show;
  }

  public void setShow(boolean show) {
    this.show = show;
  }
}
