/*
 * Checks that UserSearchHelper gives each user the name of its best-priority integration, or the
 * local name Home otherwise, and decides when the institution column is shown. setUp stores two
 * integrations, n (North, priority 2) and s (South, priority 1), and four public users. It links
 * only zoe, to both integrations.
 */
package blackboard.webapps.searchwidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import blackboard.data.user.User;
import blackboard.persist.Id;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class UserSearchHelperTest
{
	@Before
	public void setUp() throws Exception
	{
		TestData.load("INSERT INTO system_registry VALUES ('local_institution_name', 'Home')",
			"INSERT INTO lms_integration VALUES ('n', 'North', 2), ('s', 'South', 1)",
			"INSERT INTO users (id, user_name, info_public) VALUES ('1', 'amy', TRUE), ('2', 'zoe', TRUE),"
				+ " ('3', 'administrator', TRUE), ('4', 'guest', TRUE)",
			"INSERT INTO user_lms_integration VALUES ('2', 'n'), ('2', 's')");
	}

	/**
	 * Passes a list through the helper and reads the flag straight after, because the flag
	 * reflects the last list the helper processed.
	 */
	private static boolean columnShown(User... users) throws Exception
	{
		UserSearchHelper helper = UserSearchHelper.getInstance();
		helper.getUserBeanInfo(List.of(users));
		return helper.showInstitutionCol();
	}

	@Test
	public void localAndIntegratedUsersGetTheirInstitutions() throws Exception
	{
		UserSearchHelper helper = UserSearchHelper.getInstance();
		// An empty partial search by user name over public users returns all four users, sorted by
		// name: administrator, amy, guest, zoe. That is why amy is at index 1 and zoe at index 3.
		List<UserBean> beans = helper.getUserBeanInfo(UserSearch.searchForUsers("", false, UserSearch.SEARCH_BY_USERNAME, true));
		assertEquals("amy", beans.get(1).getUser().getUserName());
		assertEquals("Home", beans.get(1).getInstitutionName());
		assertFalse(beans.get(1).getUserIntegrated());
		assertEquals("zoe", beans.get(3).getUser().getUserName());
		// South wins because the priority query sorts ascending, so priority 1 comes before
		// North's 2.
		assertEquals("South", beans.get(3).getInstitutionName());
		assertTrue(beans.get(3).getUserIntegrated());
		// amy is an ordinary local user, which is what the test expects to show the column.
		assertTrue(helper.showInstitutionCol());
	}

	@Test
	public void columnHiddenWithoutAnOrdinaryLocalUser() throws Exception
	{
		User zoe = new User(new Id("2"), "zoe");
		// Neither administrator nor Guest counts as an ordinary local user, even spelled with a
		// capital, and zoe is integrated, so the column stays hidden.
		assertFalse(columnShown(new User(new Id("3"), "administrator"), new User(new Id("4"), "Guest"), zoe));
		assertFalse(columnShown(zoe));
		assertFalse(columnShown());
		assertTrue(UserSearchHelper.getInstance().getUserBeanInfo(List.<User>of()).isEmpty());
	}
}
