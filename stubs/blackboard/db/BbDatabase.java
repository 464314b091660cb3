// Stand-in for the host platform's class.
package blackboard.db;

import blackboard.persist.Id;
import blackboard.persist.PersistenceException;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.h2.tools.RunScript;

/**
 * The database at the JDBC address of the system property searchwidgets.jdbc.url, by default an
 * in-memory H2 one; the tables of schema.sql are created on the first connection.
 */
public class BbDatabase
{
	private static final BbDatabase DEFAULT = new BbDatabase();
	private boolean _created;

	/** The database. */
	public static BbDatabase getDefaultInstance()
	{
		return DEFAULT;
	}

	/** Opens a connection; the caller closes it. */
	public synchronized Connection getConnection() throws ConnectionNotAvailableException
	{
		try
		{
			Connection con = DriverManager.getConnection(
				System.getProperty("searchwidgets.jdbc.url", "jdbc:h2:mem:searchwidgets;DB_CLOSE_DELAY=-1"));
			if (!_created)
			{
				RunScript.execute(con, new InputStreamReader(BbDatabase.class.getResourceAsStream("/schema.sql"), StandardCharsets.UTF_8));
				_created = true;
			}
			return con;
		}
		catch (SQLException e)
		{
			throw new ConnectionNotAvailableException(e);
		}
	}

	/** Prepares the SQL with the values bound to its parameters, an id by its value. */
	public static PreparedStatement prepare(Connection con, String sql, Object[] params) throws SQLException
	{
		PreparedStatement statement = con.prepareStatement(sql);
		for (int i = 0; i < params.length; i++)
		{
			statement.setObject(i + 1, params[i] instanceof Id ? params[i].toString() : params[i]);
		}
		return statement;
	}

	/** The first column of the first row that the SQL selects, or null when it selects none. */
	public Object selectOne(String sql, Object... params) throws PersistenceException
	{
		try (Connection con = getConnection(); PreparedStatement statement = prepare(con, sql, params))
		{
			ResultSet rs = statement.executeQuery();
			return rs.next() ? rs.getObject(1) : null;
		}
		catch (SQLException | ConnectionNotAvailableException e)
		{
			throw new PersistenceException(e);
		}
	}
}
