// Stand-in for the host platform's class.
package blackboard.persist.impl;

import blackboard.persist.impl.mapping.DbObjectMap;
import blackboard.platform.query.Criterion;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A query of one map's table joined with another's; each row loads as a list of both objects.
 */
public class SimpleJoinQuery extends Query
{
	/** The kinds of join. */
	public enum JoinType
	{
		Inner
	}

	private DbObjectMap _map;
	private String _alias;
	private DbObjectMap _joinMap;
	private String _joinAlias;
	private String _join;
	private Criteria _criteria = new Criteria();

	/** A query of the map's table under the alias. */
	public SimpleJoinQuery(DbObjectMap map, String alias)
	{
		_map = map;
		_alias = alias;
	}

	/**
	 * Joins the map's table under the alias where its field equals the main map's field.
	 * @param load unused: the joined object is always loaded
	 */
	public void addJoin(JoinType type, DbObjectMap map, String alias, String field, String mainField, boolean load)
	{
		_joinMap = map;
		_joinAlias = alias;
		_join = " INNER JOIN " + map.getTableName() + " " + alias + " ON " + alias + "." + map.getColumn(field)
			+ " = " + _alias + "." + _map.getColumn(mainField);
	}

	/** The builder of this query's conditions. */
	public Criteria getCriteria()
	{
		return _criteria;
	}

	protected String getSql(String where)
	{
		return "SELECT " + _map.getSelectList(_alias) + ", " + _joinMap.getSelectList(_joinAlias) + " FROM "
			+ _map.getTableName() + " " + _alias + _join + where;
	}

	protected Object load(ResultSet rs) throws SQLException
	{
		List<Object> row = new ArrayList<Object>();
		row.add(_map.load(rs, 1));
		row.add(_joinMap.load(rs, 1 + _map.getFields().size()));
		return row;
	}

	/**
	 * Builds conditions on the main map's fields and adds them to the query.
	 */
	public class Criteria
	{
		/** The field's value is one of the values. */
		public Criterion in(String field, Object[] values)
		{
			StringBuilder sql = new StringBuilder(_alias + "." + _map.getColumn(field) + " IN (");
			for (int i = 0; i < values.length; i++)
			{
				sql.append(i == 0 ? "?" : ", ?");
			}
			return new Criterion(sql + ")", values);
		}

		/** At least one of the criteria holds. */
		public Criterion or(Criterion[] criteria)
		{
			return Criterion.join("OR", Arrays.asList(criteria));
		}

		/** Adds the criterion to the query's conditions. */
		public void add(Criterion criterion)
		{
			addCriterion(criterion);
		}
	}
}
