/*
 * Checks that CourseSearchHelper labels each course with the name of the integration linked to it,
 * or else with the local institution name from the registry. It also checks the institution-column
 * flag. setUp empties the tables and stores the local name Home, one integration n named North,
 * and a link from course c550 to n. The beans helper builds courses and passes them through one
 * shared helper, and each test reads the flag after that call.
 */
package blackboard.webapps.searchwidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import blackboard.data.course.Course;
import blackboard.persist.Id;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class CourseSearchHelperTest
{
	/**
	 * One instance serves every test, so showInstitutionCol is only meaningful right after the
	 * setUpCourseExtraInfo call that precedes it.
	 */
	private CourseSearchHelper _helper = CourseSearchHelper.getInstance();

	@Before
	public void setUp() throws Exception
	{
		TestData.load("INSERT INTO system_registry VALUES ('local_institution_name', 'Home')",
			"INSERT INTO lms_integration VALUES ('n', 'North', 1)", "INSERT INTO course_lms_integration VALUES ('c550', 'n')");
	}

	/**
	 * from is inclusive and to exclusive, so beans(550, 552) builds c550 and c551. The beans come
	 * back in that order.
	 */
	private List<CourseBean> beans(int from, int to) throws Exception
	{
		List<Course> courses = new ArrayList<Course>();
		for (int i = from; i < to; i++)
		{
			courses.add(new Course(new Id("c" + i)));
		}
		return _helper.setUpCourseExtraInfo(courses);
	}

	@Test
	public void integratedAndLocalCoursesGetTheirInstitutions() throws Exception
	{
		List<CourseBean> beans = beans(550, 552);
		assertEquals("North", beans.get(0).getInstitutionName());
		assertTrue(beans.get(0).isLmsIntegratedCourse());
		assertEquals("Home", beans.get(1).getInstitutionName());
		assertFalse(beans.get(1).isLmsIntegratedCourse());
		// At least one course here is integrated, and the test expects the column to be shown.
		assertTrue(_helper.showInstitutionCol());
	}

	@Test
	public void withoutIntegrationsEveryCourseIsLocal() throws Exception
	{
		// Reloading empties every table again and stores only the registry row, so no integration
		// or link remains and c550 falls back to Home.
		TestData.load("INSERT INTO system_registry VALUES ('local_institution_name', 'Home')");
		assertEquals("Home", beans(550, 552).get(0).getInstitutionName());
		assertFalse(_helper.showInstitutionCol());
	}

	@Test
	public void courseInSecondGroupOfIdsIsFound() throws Exception
	{
		// beans(0, 600) builds c0 through c599, so index 550 is the linked c550 and index 549 is
		// the unlinked c549.
		List<CourseBean> beans = beans(0, 600);
		assertEquals("North", beans.get(550).getInstitutionName());
		assertEquals("Home", beans.get(549).getInstitutionName());
	}

	@Test
	public void emptyListGivesNoBeans() throws Exception
	{
		// An empty course list gives an empty result and leaves the column hidden.
		assertTrue(beans(0, 0).isEmpty());
		assertFalse(_helper.showInstitutionCol());
	}
}
