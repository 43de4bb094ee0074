/*
 * Tests ReadLovXml by writing XML strings to temporary files and reading them back. One test
 * checks a full LOV, including the defaults applied to blank or missing attributes, one checks a
 * LOV holding only SQL, and one checks which exception type each malformed input raises.
 */
package mad.lov4j.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import mad.lov4j.lovxml.LovXml;
import mad.lov4j.lovxml.columns.ColumnLov;
import mad.lov4j.lovxml.sqlparams.SQLParamLov;

import org.jdom.JDOMException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReadLovXmlTest {

  /**
   * Gives each test a fresh directory that is deleted afterwards, so files never leak between
   * tests.
   */
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  /**
   * Creates a uniquely named empty file, writes the XML into it and hands the reader its absolute
   * path.
   */
  private LovXml read(String xml) throws Exception {
    File file = folder.newFile();
    Files.writeString(file.toPath(), xml);
    return new ReadLovXml().readXml(file.getAbsolutePath());
  }

  @Test
  public void readsEveryPartOfAFullLov() throws Exception {
    // Some attributes are left blank or missing on purpose, to exercise the reader's defaults.
    LovXml lov = read("<lov>"
        + "<sql data-source='jdbc/ds' type-sql='query'> select id, name from city where country = ? </sql>"
        + "<sql-params scope='request'>"
        + "<sql-param id='country' position='1' label='Country' show='true'/>"
        + "<sql-param id='zone' label=' ' show='FALSE'/>"
        + "<sql-param id='code' show=' '/>"
        + "</sql-params>"
        + "<columns id='cities'>"
        + "<column id='id' select='id' title='Id' titleKey='city.id' script='pick(this)' show='false'/>"
        + "<column id='name' select='name' title='Name' script=' '/>"
        + "</columns>"
        + "<messages> none found </messages>"
        + "</lov>");

    // The SQL and messages texts carry surrounding spaces in the input, so these checks expect
    // them trimmed.
    assertEquals("select id, name from city where country = ?", lov.getSql());
    assertEquals("jdbc/ds", lov.getDataSourceName());
    assertEquals("query", lov.getTypeSql());
    assertEquals("none found", lov.getMessages());

    assertEquals("request", lov.getParams().getScope());
    // All three sql-param elements are counted, and the get calls below expect them in document
    // order.
    assertEquals(3, lov.getParams().size());
    SQLParamLov country = (SQLParamLov) lov.getParams().getParams().get(0);
    assertEquals("country", country.getId());
    assertEquals(1, country.getPosition());
    assertEquals("Country", country.getLabel());
    assertTrue(country.isShow());
    SQLParamLov zone = (SQLParamLov) lov.getParams().getParams().get(1);
    // A blank label is expected to fall back to the parameter id.
    assertEquals("zone", zone.getLabel());
    // A missing position attribute is expected to read as 0.
    assertEquals(0, zone.getPosition());
    assertFalse(zone.isShow());
    SQLParamLov code = (SQLParamLov) lov.getParams().getParams().get(2);
    assertEquals("code", code.getLabel());
    // A blank show attribute is expected to read as true, while 'FALSE' above reads as false.
    assertTrue(code.isShow());

    assertEquals("cities", lov.getColumns().getId());
    assertEquals(2, lov.getColumns().size());
    // The iterator's first element and get(1) below are expected to follow the order of the column
    // elements.
    ColumnLov id = (ColumnLov) lov.getColumns().iterator().next();
    assertEquals("id", id.getId());
    assertEquals("id", id.getSelect());
    assertEquals("Id", id.getTitle());
    assertEquals("city.id", id.getTitleKey());
    assertEquals("pick(this)", id.getScript());
    assertFalse(id.isShow());
    ColumnLov name = (ColumnLov) lov.getColumns().getColumns().get(1);
    assertEquals("name", name.getSelect());
    assertNull(name.getTitleKey());
    // A blank script attribute is expected to become the string "no".
    assertEquals("no", name.getScript());
    assertTrue(name.isShow());
  }

  @Test
  public void aLovWithOnlySqlKeepsTheDefaults() throws Exception {
    LovXml lov = read("<lov><sql>select 1</sql></lov>");

    assertEquals("select 1", lov.getSql());
    assertNull(lov.getDataSourceName());
    // Parameters and columns are still expected as non-null, empty containers.
    assertEquals(0, lov.getParams().size());
    assertEquals(0, lov.getColumns().size());
    assertNull(lov.getMessages());
  }

  @Test
  public void rejectsMalformedLovFiles() throws Exception {
    // Each string breaks one structural rule: a wrong root element, no sql element, a wrong child
    // name inside sql-params or columns, or an unexpected element after messages.
    String[] wrong = {
        "<list><sql>select 1</sql></list>",
        "<lov><columns/></lov>",
        "<lov><sql/><sql-params><param id='a'/></sql-params></lov>",
        "<lov><sql/><sql-params/><columns><col id='a'/></columns></lov>",
        "<lov><sql/><sql-params/><columns/><messages/><extra/></lov>"
    };
    for (String xml : wrong) {
      try {
        read(xml);
        fail("JDOMException expected for " + xml);
      } catch (JDOMException e) {
        // expected
      }
    }
    // A non-numeric position is expected to surface as NumberFormatException rather than
    // JDOMException.
    try {
      read("<lov><sql/><sql-params><sql-param id='a' position='first'/></sql-params></lov>");
      fail("NumberFormatException expected");
    } catch (NumberFormatException e) {
      // expected
    }
    try {
      // The file is never created, so reading it is expected to raise IOException.
      new ReadLovXml().readXml(new File(folder.getRoot(), "missing.xml").getAbsolutePath());
      fail("IOException expected");
    } catch (IOException e) {
      // expected
    }
  }
}
