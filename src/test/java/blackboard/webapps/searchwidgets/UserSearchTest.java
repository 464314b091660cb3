/*
 * Checks UserSearch.searchForUsers: which rows it matches, exact against partial text, case
 * handling, the public-only restriction, sort order, and the row cap. It also checks that an
 * unknown searchBy code fails. The data is chosen so each filter drops a specific user.
 */
package blackboard.webapps.searchwidgets;

import static org.junit.Assert.assertEquals;

import blackboard.data.user.User;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class UserSearchTest
{
	@Before
	public void setUp() throws Exception
	{
		// The last three values are the public flag, the row status and the availability flag. The
		// tests drop dora for row status 1, eve for being unavailable, and root_admin and
		// integration as reserved accounts.
		TestData.load("INSERT INTO users VALUES ('1', 'zoe', 'Zoe', 'Smithson', FALSE, 0, TRUE),"
			+ " ('2', 'amy', 'Amy', 'Smith', TRUE, 0, TRUE), ('3', 'carl', 'Carl', 'Jones', TRUE, 0, TRUE),"
			+ " ('4', 'dora', 'Dora', 'Smith', TRUE, 1, TRUE), ('5', 'eve', 'Eve', 'Smith', TRUE, 0, FALSE),"
			+ " ('6', 'root_admin', 'Root', 'Smith', TRUE, 0, TRUE), ('7', 'integration', 'Ian', 'Smith', TRUE, 0, TRUE)");
	}

	/**
	 * Collects the user names in the order the search returns them.
	 */
	private static List<String> names(String text, boolean exact, int searchBy, boolean restrictToPublic) throws Exception
	{
		List<String> names = new ArrayList<String>();
		for (User user : UserSearch.searchForUsers(text, exact, searchBy, restrictToPublic))
		{
			names.add(user.getUserName());
		}
		return names;
	}

	@Test
	public void partialSearchFindsActiveUsersSortedBySearchedFieldWithoutReservedAccounts() throws Exception
	{
		// A mixed-case partial search by last name matches both Smith and Smithson. amy sorts
		// before zoe because Smith comes before Smithson.
		assertEquals(List.of("amy", "zoe"), names("sMiTh", false, UserSearch.SEARCH_BY_LAST_NAME, false));
	}

	@Test
	public void exactMatchIsWholeWhilePartialMatchesAnyPart() throws Exception
	{
		// An exact search ignores case but must match the whole field, so Smithson no longer
		// matches.
		assertEquals(List.of("amy"), names("smith", true, UserSearch.SEARCH_BY_LAST_NAME, false));
		assertEquals(List.of("zoe"), names("ZOE", true, UserSearch.SEARCH_BY_FIRST_NAME, false));
		// Null text in a partial search matches every remaining user, sorted by first name.
		assertEquals(List.of("amy", "carl", "zoe"), names(null, false, UserSearch.SEARCH_BY_FIRST_NAME, false));
	}

	@Test
	public void publicDirectoryRestrictionLeavesOutPrivateUsers() throws Exception
	{
		// Restricting to public users drops zoe, whose public flag is FALSE.
		assertEquals(List.of("amy"), names("smith", false, UserSearch.SEARCH_BY_LAST_NAME, true));
	}

	@Test
	public void resultsStopAtMaxRows() throws Exception
	{
		// Reloading replaces all users with 250 rows, u1 through u250, each of which contains "u".
		TestData.load("INSERT INTO users (id, user_name) SELECT X, 'u' || X FROM SYSTEM_RANGE(1, 250)");
		// All 250 rows match, so the test expects the result to be cut at MAX_ROWS.
		assertEquals(UserSearch.MAX_ROWS, names("u", false, UserSearch.SEARCH_BY_USERNAME, false).size());
	}

	@Test(expected = RuntimeException.class)
	public void unknownSearchByThrows() throws Exception
	{
		// The test expects 4 to be rejected as an unknown searchBy code, with a RuntimeException.
		UserSearch.searchForUsers("amy", false, 4, false);
	}
}
