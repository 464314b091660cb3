// The start: does the part of the host platform's search page over the stand-in database.
import blackboard.data.course.Course;
import blackboard.data.user.User;
import blackboard.db.BbDatabase;
import blackboard.persist.Id;
import blackboard.webapps.searchwidgets.CourseBean;
import blackboard.webapps.searchwidgets.CourseSearchHelper;
import blackboard.webapps.searchwidgets.UserBean;
import blackboard.webapps.searchwidgets.UserSearch;
import blackboard.webapps.searchwidgets.UserSearchHelper;

import java.io.FileReader;
import java.io.Reader;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.h2.tools.RunScript;

/**
 * Loads a data script, searches for users, and prints the users' and the courses' institutions.
 */
public class SearchWidgetsExample
{
	/** Arguments: DATA.sql SEARCHBY TEXT EXACT PUBLIC [COURSE_KEY ...] */
	public static void main(String[] args) throws Exception
	{
		// Both the connection and the reader are closed once the script has run, before any search
		// starts; args[0] is the script's path.
		try (Connection con = BbDatabase.getDefaultInstance().getConnection(); Reader data = new FileReader(args[0]))
		{
			RunScript.execute(con, data);
		}
		// The arguments are passed out of order: args[2] is the text, args[1] is SEARCHBY parsed
		// as an int, which throws NumberFormatException when not a number. parseBoolean gives
		// false for anything but "true", case aside.
		List<User> users = UserSearch.searchForUsers(args[2], Boolean.parseBoolean(args[3]), Integer.parseInt(args[1]),
			Boolean.parseBoolean(args[4]));
		UserSearchHelper userHelper = UserSearchHelper.getInstance();
		for (UserBean bean : userHelper.getUserBeanInfo(users))
		{
			System.out.println(bean.getUser().getUserName() + "\t" + bean.getInstitutionName() + "\t" + bean.getUserIntegrated());
		}
		// Read only after getUserBeanInfo, which sets what this reports.
		System.out.println("showInstitutionCol\t" + userHelper.showInstitutionCol());
		// Course keys are optional. From the sixth argument on, each becomes a course of that id.
		if (args.length > 5)
		{
			List<Course> courses = new ArrayList<Course>();
			for (int i = 5; i < args.length; i++)
			{
				courses.add(new Course(new Id(args[i])));
			}
			CourseSearchHelper courseHelper = CourseSearchHelper.getInstance();
			for (CourseBean bean : courseHelper.setUpCourseExtraInfo(courses))
			{
				System.out.println(bean.getCourse().getId() + "\t" + bean.getInstitutionName() + "\t" + bean.isLmsIntegratedCourse());
			}
			System.out.println("showInstitutionCol\t" + courseHelper.showInstitutionCol());
		}
	}
}
