/*
 * A compiled statement: bind parameters through Bindable, then execute it as an insert or an
 * update or delete.
 */
package app.sqlite;

public interface Statement extends Bindable {
   long executeInsert();

   int executeUpdateDelete();
}
