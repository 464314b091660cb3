/*
 * Resets the shared database for each test. One execute call deletes the rows of five tables, with
 * the link tables cleared before the tables they point to. The given statements then run in order
 * on the same connection.
 */
package blackboard.webapps.searchwidgets;

import blackboard.db.BbDatabase;

import java.sql.Connection;
import java.sql.Statement;

/**
 * Empties the stand-in database's tables, then runs the tests' own statements.
 */
class TestData
{
	static void load(String... statements) throws Exception
	{
		try (Connection con = BbDatabase.getDefaultInstance().getConnection(); Statement st = con.createStatement())
		{
			st.execute("DELETE FROM user_lms_integration; DELETE FROM course_lms_integration; DELETE FROM lms_integration;"
				+ " DELETE FROM users; DELETE FROM system_registry");
			for (String statement : statements)
			{
				st.execute(statement);
			}
		}
	}
}
