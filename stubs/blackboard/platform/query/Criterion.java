// Stand-in for the host platform's class.
package blackboard.platform.query;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One condition of a query: SQL with a ? for each of its values.
 */
public class Criterion
{
	private String _sql;
	private Object[] _params;

	/** The condition's SQL and the values of its parameters, in order. */
	public Criterion(String sql, Object... params)
	{
		_sql = sql;
		_params = params;
	}

	/** The condition's SQL. */
	public String getSql()
	{
		return _sql;
	}

	/** The values of its parameters, in order. */
	public List<Object> getParams()
	{
		return Arrays.asList(_params);
	}

	/** The criteria joined by the operator, AND or OR, in parentheses. */
	public static Criterion join(String operator, List<Criterion> criteria)
	{
		StringBuilder sql = new StringBuilder();
		List<Object> params = new ArrayList<Object>();
		for (Criterion criterion : criteria)
		{
			sql.append(sql.length() == 0 ? "(" : " " + operator + " ").append(criterion.getSql());
			params.addAll(criterion.getParams());
		}
		return new Criterion(sql + ")", params.toArray());
	}
}
