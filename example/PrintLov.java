/*
 * Reads the LOV file whose absolute path is the first argument and prints the SQL with its data
 * source and type, then one line per SQL parameter, one per column, and finally the messages.
 */
import java.util.Iterator;

import mad.lov4j.lovxml.LovXml;
import mad.lov4j.lovxml.columns.ColumnLov;
import mad.lov4j.lovxml.sqlparams.SQLParamLov;
import mad.lov4j.read.ReadLovXml;

/**
 * Clase que lee el LOV cuya ruta absoluta recibe e imprime sus valores
 */

public class PrintLov {

  public static void main(String[] args) throws Exception {
    // Without an argument, args[0] throws ArrayIndexOutOfBoundsException before anything is read.
    LovXml lov = new ReadLovXml().readXml(args[0]);
    System.out.println("sql: " + lov.getSql() + " (" + lov.getDataSourceName() + ", " + lov.getTypeSql() + ")");
    // Raw iterators are used, so each element is cast to its entry type.
    for (Iterator p = lov.getParams().getParams().iterator(); p.hasNext(); ) {
      SQLParamLov param = (SQLParamLov) p.next();
      System.out.println("param " + param.getPosition() + ": " + param.getId() + " '" + param.getLabel() + "' show=" + param.isShow());
    }
    for (Iterator c = lov.getColumns().iterator(); c.hasNext(); ) {
      ColumnLov column = (ColumnLov) c.next();
      System.out.println("column " + column.getId() + ": " + column.getSelect() + " '" + column.getTitle() + "' titleKey=" + column.getTitleKey()
          + " script=" + column.getScript() + " show=" + column.isShow());
    }
    System.out.println("messages: " + lov.getMessages());
  }
}
