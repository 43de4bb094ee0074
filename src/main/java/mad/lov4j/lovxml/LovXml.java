/*
 * Holds everything read from one LOV XML file: the SQL text with its data-source and type-sql
 * attributes, the column definitions, the SQL parameters and a trimmed messages string. The
 * constructor creates empty column and parameter holders, so a reader can add entries straight
 * away, and the setters can replace them later.
 */
package mad.lov4j.lovxml;

import java.io.Serializable;

import mad.lov4j.lovxml.columns.ColumnsLov;
import mad.lov4j.lovxml.sqlparams.SQLParamsLov;

/**
 * Clase que agrupa la info de un LOV.xml
 */

public class LovXml implements Serializable
{
	private static final long serialVersionUID = 8267113431370053341L;
	private String sql;
  private String dataSourceName;
  private String typeSql;
  private ColumnsLov columns;
  private SQLParamsLov params;
  private String messages;

  public LovXml()
  {
    super();
    // Created here, so ReadLovXml can call getColumns().addColumn and getParams().addParam without
    // checking for null, even when the XML lacks those sections.
    columns = new ColumnsLov();
    params = new SQLParamsLov();
  }

  public SQLParamsLov getParams()
  {
    return params;
  }

  public void setParams(SQLParamsLov params)
  {
    this.params = params;
  }

  public ColumnsLov getColumns()
  {
    return columns;
  }

  public void setColumns(ColumnsLov columns)
  {
    this.columns = columns;
  }

  public String getMessages()
  {
    return messages;
  }

  public void setMessages(String messages)
  {
    this.messages = messages;
  }

  public String getSql()
  {
    return sql;
  }

  public void setSql(String sql)
  {
    this.sql = sql;
  }

  public String getDataSourceName() {
    return dataSourceName;
  }

  public void setDataSourceName(String dataSourceName) {
    this.dataSourceName = dataSourceName;
  }

  public String getTypeSql() {
    return typeSql;
  }

  public void setTypeSql(String typeSql) {
    this.typeSql = typeSql;
  }
}
