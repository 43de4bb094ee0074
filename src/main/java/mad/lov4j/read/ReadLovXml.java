/*
 * Parses a LOV XML file into a LovXml. The root must be named lov, and its child elements are
 * matched by position: the first must be sql, the second sql-params, the third columns and the
 * fourth messages. A wrong name or a fifth child throws JDOMException. Fewer children are
 * accepted, and the missing sections keep their defaults. Blank label, script and show attributes
 * are filled with fallback values.
 */
package mad.lov4j.read;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import mad.lov4j.lovxml.LovXml;
import mad.lov4j.lovxml.columns.ColumnLov;
import mad.lov4j.lovxml.sqlparams.SQLParamLov;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Clase que lee y mapea el Lov.xml
 */

public class ReadLovXml 
{

  public  ReadLovXml()
  {
    super();
  }
  
  public LovXml readXml(String path) throws NullPointerException,JDOMException,IOException
  {
    LovXml lov = new LovXml();
    SAXBuilder builder;
    // Counts the children already handled and picks the switch case. The for header increments it
    // after each child.
    int i=0;
    List elementos, hijos;
    Element nodo, raiz;
    Document doc;
    
    builder = new SAXBuilder();
    // no resolver entidades externas
    builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
    builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    doc = null;
    raiz = null;
    elementos=null;
    
    try
    {
      doc = builder.build(new StringBuffer("FILE:///").append(path).toString());
      raiz = doc.getRootElement();
      elementos = raiz.getChildren();
      
      if (raiz.getName().equals("lov"))
      {
        for(Iterator e = elementos.iterator(); e.hasNext(); i++) 
        {
            nodo = (Element) e.next();
            
            // Order is fixed. A root holding only sql then columns fails at i=1, because columns
            // is not sql-params.
            switch (i)
            {
              case 0:  
                if (nodo.getName().equals("sql"))
                {
                  lov.setSql(nodo.getTextTrim());
                  lov.setDataSourceName(nodo.getAttributeValue("data-source"));
                  lov.setTypeSql(nodo.getAttributeValue("type-sql"));
                  // Each break sits inside the matching branch and the else branch throws, so no
                  // case falls through into the next.
                  break;
                }
                else
                {
                  throw new JDOMException("Se esperaba la etiqueta 'sql'");
                }

                
              case 1:
                if (nodo.getName().equals("sql-params"))
                {
                  SQLParamLov parametro;
                  String value;
                  
                  // Null when the scope attribute is absent.
                  lov.getParams().setScope(nodo.getAttributeValue("scope"));
                  hijos = nodo.getChildren();
                  
                  for(Iterator h = hijos.iterator(); h.hasNext(); ) 
                  {
                     Element nodohijo = (Element)h.next();
                     
                     if (nodohijo.getName().equals("sql-param"))
                     {
                       parametro = new SQLParamLov();
                       parametro.setId(nodohijo.getAttributeValue("id"));
                       value = nodohijo.getAttributeValue("position");
                       // Without a non-empty position, the SQLParamLov default stays. A
                       // non-numeric value makes parseInt throw NumberFormatException, which none
                       // of the catch clauses below handle.
                       if ( value!=null && !value.equals("") )
                       {
                         parametro.setPosition(Integer.parseInt(value));
                       }
                       parametro.setLabel(nodohijo.getAttributeValue("label"));
                       // A missing or whitespace-only label falls back to the id, which may itself
                       // be null.
                       if ( (parametro.getLabel()==null || parametro.getLabel().trim().equals("") ) )
                       {
                         parametro.setLabel(parametro.getId());
                       }
                       value = nodohijo.getAttributeValue("show");
                       // A missing or blank show means true. Otherwise Boolean.valueOf applies, so
                       // "TRUE" gives true and "yes" gives false.
                       parametro.setShow( (value==null || value.trim().equals(""))?true:Boolean.valueOf(value).booleanValue() );
                       lov.getParams().addParam(parametro);
                     }
                     else
                     {
                       // Any other child element aborts the whole read, even after earlier
                       // parameters were added. JDOM getChildren returns only elements, so text
                       // and comments never reach here.
                       throw new JDOMException("Se esperaba la etiqueta 'sql-param'");
                     }
                  }
                  break;
                }
                else
                {
                  throw new JDOMException("Se esperaba la etiqueta 'sql-params'");
                }

              case 2:
                if (nodo.getName().equals("columns"))
                {
                  ColumnLov columna;
                  String value;
                  
                  lov.getColumns().setId(nodo.getAttributeValue("id"));
                  hijos = nodo.getChildren();
                  
                  for(Iterator h = hijos.iterator(); h.hasNext(); ) 
                  {
                     Element nodohijo = (Element)h.next();
                     
                     if (nodohijo.getName().equals("column"))
                     {
                       columna = new ColumnLov();
                       columna.setId(nodohijo.getAttributeValue("id"));
                       columna.setSelect(nodohijo.getAttributeValue("select"));
                       columna.setTitle(nodohijo.getAttributeValue("title"));
                       columna.setTitleKey(nodohijo.getAttributeValue("titleKey"));
                       columna.setScript(nodohijo.getAttributeValue("script"));
                       // A missing or blank script becomes "no".
                       if ( columna.getScript()==null || columna.getScript().trim().equals("") )
                       {
                         columna.setScript("no");
                       }
                       value = nodohijo.getAttributeValue("show");
                       // Same show rule as for parameters: blank means true.
                       columna.setShow( (value==null || value.trim().equals(""))?true:Boolean.valueOf(value).booleanValue() );
                       lov.getColumns().addColumn(columna);
                     }
                     else
                     {
                       throw new JDOMException("Se esperaba la etiqueta 'column'");
                     }
                  }
                  break;
                }
                else
                {
                  throw new JDOMException("Se esperaba la etiqueta 'columns'");
                }
                
              case 3:
                if (nodo.getName().equals("messages"))
                {
                  lov.setMessages(nodo.getTextTrim());
                  break;
                }
                else
                {
                  throw new JDOMException("Se esperaba la etiqueta 'messages'");
                }
                
              default:   
                // Reached only for a fifth or later child element.
                throw new JDOMException("El elemento contiene nodos desconocidos");
            }//switch
        }//for elementos
        // A lov root with no children returns a LovXml with null sql and empty column and
        // parameter lists.
        return lov;
      }//if (raiz.getName().equals("lov")) 
      else
      {
        throw new JDOMException("Se esperaba la etiqueta 'lov'");
      } 
    }catch(NullPointerException jde)
    {
      throw jde;
    }catch(JDOMException jde)
    {
      throw jde;
    }catch(IOException jde)
    {
      throw jde;
    }
  }//read
}
