// Stand-in for the host platform's class.
package blackboard.cms.util;

import blackboard.persist.impl.Query;
import blackboard.persist.impl.mapping.DbObjectMap;
import blackboard.platform.query.Criterion;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A query of one map's table; each row loads as the map's object.
 */
public class SimpleSelectQueryCS extends Query
{
	private DbObjectMap _map;
	private String _orderBy = "";

	/** A query of the map's table. */
	public SimpleSelectQueryCS(DbObjectMap map)
	{
		_map = map;
	}

	/** The field equals the value, case aside. */
	public void addCaseInsensitiveWhere(String field, String value)
	{
		addCriterion(new Criterion("LOWER(" + column(field) + ") = LOWER(?)", value));
	}

	/** The field is LIKE the pattern, case aside. */
	public void addCaseInsensitiveLikeWhere(String field, String pattern)
	{
		addCriterion(new Criterion("LOWER(" + column(field) + ") LIKE LOWER(?)", pattern));
	}

	/** The field equals the value. */
	public void addWhere(String field, Object value)
	{
		addCriterion(new Criterion(column(field) + " = ?", value));
	}

	/** The field does not equal the value. */
	public void addNotEqualsWhere(String field, Object value)
	{
		addCriterion(new Criterion(column(field) + " <> ?", value));
	}

	/** Sorts the rows by the field, after any field added before. */
	public void addOrderBy(String field)
	{
		_orderBy += (_orderBy.isEmpty() ? " ORDER BY " : ", ") + column(field);
	}

	protected String getSql(String where)
	{
		return "SELECT " + _map.getSelectList(_map.getTableName()) + " FROM " + _map.getTableName() + where + _orderBy;
	}

	protected Object load(ResultSet rs) throws SQLException
	{
		return _map.load(rs, 1);
	}

	private String column(String field)
	{
		return _map.getTableName() + "." + _map.getColumn(field);
	}
}
