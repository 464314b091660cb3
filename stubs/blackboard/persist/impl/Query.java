// Stand-in for the host platform's class.
package blackboard.persist.impl;

import blackboard.db.BbDatabase;
import blackboard.db.ConnectionNotAvailableException;
import blackboard.persist.Container;
import blackboard.platform.query.Criterion;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A query built from object maps; run, it holds the objects that it loaded.
 */
public abstract class Query
{
	private BbDatabase _database;
	private int _maxRows;
	private List<Criterion> _criteria = new ArrayList<Criterion>();
	private List<Object> _results = new ArrayList<Object>();

	/** Sets the database that the query runs against. */
	public void init(BbDatabase database, Container container)
	{
		_database = database;
	}

	/** Caps the rows loaded; 0 loads them all. */
	public void setMaxRows(int maxRows)
	{
		_maxRows = maxRows;
	}

	/**
	 * Runs the query, its criteria ANDed, and keeps the objects loaded.
	 * @param con unused: the query takes a connection of the database given to init
	 */
	public void executeQuery(Connection con) throws SQLException, ConnectionNotAvailableException
	{
		Criterion where = Criterion.join("AND", _criteria);
		String sql = getSql(_criteria.isEmpty() ? "" : " WHERE " + where.getSql());
		try (Connection connection = _database.getConnection();
			PreparedStatement statement = BbDatabase.prepare(connection, sql, where.getParams().toArray()))
		{
			statement.setMaxRows(_maxRows);
			ResultSet rs = statement.executeQuery();
			while (rs.next())
			{
				_results.add(load(rs));
			}
		}
	}

	/** The objects loaded by the last run. */
	public List<?> getResults()
	{
		return _results;
	}

	/** Adds a condition that the rows loaded must meet. */
	protected void addCriterion(Criterion criterion)
	{
		_criteria.add(criterion);
	}

	/** The whole SQL of the query, with the WHERE clause given. */
	protected abstract String getSql(String where);

	/** Loads the object of one result row. */
	protected abstract Object load(ResultSet rs) throws SQLException;
}
