/*
 * Keeps SQLParamLov entries in the order they were added, plus a scope string taken from the
 * sql-params element.
 */
package mad.lov4j.lovxml.sqlparams;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase que agrupa los parametros de un SQL de un LOV.xml
 */

public class SQLParamsLov {
  
  private ArrayList params;
  private String scope;
  
  public SQLParamsLov() {
    super();
    params = new ArrayList(0);
  }

  public void addParam(SQLParamLov param)
  {
    params.add(param);
  }

  public int size()
  {
    return params.size();
  }
  
  public String getScope() {
    return scope;
  }

  public void setScope(String scope) {
    this.scope = scope;
  }

  /**
   * Returns the backing list itself, so callers see later additions made through addParam.
   */
  public List getParams() {
    return params;
  }

  public void setParams(ArrayList params) {
    this.params = params;
  }
}
