package blackboard.webapps.searchwidgets;

import blackboard.data.registry.SystemRegistryEntry;
import blackboard.data.user.User;
import blackboard.persist.KeyNotFoundException;
import blackboard.persist.PersistenceException;
import blackboard.persist.registry.SystemRegistryEntryDbLoader;
import blackboard.platform.integration.LmsIntegration;
import blackboard.platform.integration.service.UserIntegrationManagerEx;
import blackboard.platform.integration.service.UserIntegrationManagerExFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Bean helper for user search data; iterates over a list of users, returns a list of UserBeans that wrap the user beans and
 * extra info
 */
public class UserSearchHelper 
{
	private boolean _showInstitutionCol = false;
	
	/**
	 * Factory method; returns a new helper instance
	 */
	public static UserSearchHelper getInstance()
	{
		return new UserSearchHelper();
	}
	
	public boolean showInstitutionCol()
	{
		return _showInstitutionCol;
	}
	
	/**
	 * Gather extra user info from the user object; we put that info in a UserBean to wrap that info together
	 * @param userList
	 * @return List<UserBean>
	 * @throws KeyNotFoundException 
	 */
	public List<UserBean> getUserBeanInfo(List<User> userList) throws KeyNotFoundException, PersistenceException 
	{
		List<UserBean> userBeanList = new ArrayList<UserBean>(userList.size());
		User user;
		UserIntegrationManagerEx mgr = UserIntegrationManagerExFactory.getInstance();
		
		// The registry is read before the empty check, so even an empty list performs this lookup.
		SystemRegistryEntry localInstitutionName = SystemRegistryEntryDbLoader.Default.getInstance().loadByKey("local_institution_name");
		boolean bbNonAdmin = false;

		if (userList.isEmpty())
		{
			return userBeanList;
		}
		
		Set<String> institutionNames = new HashSet<String>();
		// As we iterate the list of user search results, how many distinct institutions did we get?
		String institutionName = localInstitutionName.getValue();
		// The local name is always counted, so one integrated user is enough to make two distinct
		// names.
		institutionNames.add( institutionName );
		
		for (Iterator<User> iterUser=userList.iterator(); iterUser.hasNext();)
		{
			user=iterUser.next();
			
			boolean isUserOwnedByIntegration = false;
			if (mgr.isUserOwnedByIntegration(user.getId()))
			{
				isUserOwnedByIntegration = true;

				// A user owned by several integrations is labelled with the highest-priority one's
				// short name.
				LmsIntegration lmsInt = mgr.getUsersHighestPriorityLmsIntegration(user.getId());
				institutionName = lmsInt.getShortName();
				institutionNames.add( institutionName );

			}
			else
			{
				// Only locally owned accounts other than administrator and guest count as ordinary
				// local users for the column decision.
				if (!user.getUserName().equalsIgnoreCase("administrator") &&
					!user.getUserName().equalsIgnoreCase("guest"))
						bbNonAdmin = true;
				
				institutionName = localInstitutionName.getValue();
			}
			
			// Create a user bean based on the user
			UserBean usrBean = new UserBean(user, institutionName, isUserOwnedByIntegration);
	
			userBeanList.add(usrBean);
		}
		
		// The column needs both more than one institution and at least one ordinary local user;
		// all-integrated results keep it hidden.
		if( institutionNames.size() > 1 && bbNonAdmin )
		{
			// This flag is never reset, so a helper reused across calls keeps a true result.
			_showInstitutionCol = true;
		}
		
		return userBeanList;
	}
}
