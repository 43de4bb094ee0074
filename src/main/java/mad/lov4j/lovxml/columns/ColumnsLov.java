/*
 * Keeps an ordered list of ColumnLov entries plus an id. addColumn, iterator and size all go
 * through getColumns, so they act on whatever list setColumns last installed.
 */
package mad.lov4j.lovxml.columns;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Clase que agrupa las columnas de un LOV.xml
 */

public class ColumnsLov {

  private ArrayList columns;
  private String id;
  
  public ColumnsLov() {
    super();
    columns = new ArrayList(0);
  }
  
  /**
   * Returns the backing list itself, so anything added through it also shows in iterator and size.
   */
  public List getColumns() {
    return columns;
  }

  public void setColumns(ArrayList columns) {
    this.columns = columns;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }
  
  public void addColumn(ColumnLov column)
  {
    getColumns().add(column);
  }
  
  public Iterator iterator()
  {
    return getColumns().iterator();
  }
  
  public int size()
  {
    return getColumns().size();
  }
}
