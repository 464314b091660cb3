package blackboard.webapps.searchwidgets;

import blackboard.data.course.Course;
import blackboard.data.registry.SystemRegistryEntry;
import blackboard.persist.BbPersistenceManager;
import blackboard.persist.Id;
import blackboard.persist.PersistenceException;
import blackboard.persist.impl.Query;
import blackboard.persist.impl.QueryLoader;
import blackboard.persist.impl.SimpleJoinQuery;
import blackboard.persist.impl.mapping.DbObjectMap;
import blackboard.persist.impl.mapping.FilteredDbObjectMap;
import blackboard.persist.registry.SystemRegistryEntryDbLoader;
import blackboard.platform.integration.CourseLmsIntegration;
import blackboard.platform.integration.LmsIntegration;
import blackboard.platform.integration.service.LmsIntegrationManagerExFactory;
import blackboard.platform.integration.service.impl.CourseLmsIntegrationDbMap;
import blackboard.platform.integration.service.impl.LmsIntegrationDbMap;
import blackboard.platform.persistence.PersistenceServiceFactory;
import blackboard.platform.query.Criterion;
import blackboard.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Bean helper for search data; iterates over a list of courses, returns courses enriched by LMS attributes
 */
public class CourseSearchHelper 
{
	private boolean _showInstitutionCol = false;
	
	/**
	 * Factory method; returns a new helper instance
	 */
	public static CourseSearchHelper getInstance()
	{
		return new CourseSearchHelper();
	}
	
	/**
	 * Instead of giving user a list of courses, set up another class that wraps course and its extra info
	 * @param courseList List of Course objects
	 * @return List<CourseBean> 
	 */
	public List<CourseBean> setUpCourseExtraInfo(List<Course> courseList) throws PersistenceException
	{
		// Capacity matches the input so one bean per course can be added without resizing; the
		// returned list keeps the input order.
		List<CourseBean> beanList = new ArrayList<CourseBean>(courseList.size());
		// An empty input returns before any registry or integration lookup, so showInstitutionCol
		// stays false.
		if (courseList.isEmpty())
		{
			return beanList;
		}
		
		// Set up mapping to help retrieve attributes regarding integrated courses
		List<Id> courseIds = new ArrayList<Id>();
		for(Course course: courseList)
		{
			courseIds.add(course.getId());
			CourseBean rec = new CourseBean(course);
			beanList.add(rec);
		}
		// Get Local Institution Name from the registry
		SystemRegistryEntry localInstitutionName = SystemRegistryEntryDbLoader.Default.getInstance().loadByKey("local_institution_name");

		// When the system is not integrated this map is empty, so every course falls through to
		// the local institution name.
		Map<Id, IntegratedCourseBean> integratedCourseMap = setUpIntegratedCourseInfo(courseIds);
		
		Set<String> institutionNames = new HashSet<String>();
		
		for (CourseBean bean : beanList)
		{
			// Courses with no integration row get no entry in the map, which is how they are told
			// apart from integrated ones.
			IntegratedCourseBean integratedCourse = integratedCourseMap.get(bean.getCourse().getId());
			if (integratedCourse!=null)
			{
				bean.setInstitutionName(integratedCourse.getInstitutionName());
				bean.setLmsIntegratedCourse(true);
				institutionNames.add(integratedCourse.getInstitutionName());
			}
			else
			{
				bean.setInstitutionName(localInstitutionName.getValue());
				institutionNames.add(localInstitutionName.getValue());
			}
		}
		
		// The institution column is shown only when the courses span at least two names, e.g. the
		// local name plus one integration short name; a single shared name hides it.
		if (institutionNames.size() > 1)
		{
			// Once set, this flag is never cleared, so reusing one helper for a second list keeps
			// a true result from the first call.
			_showInstitutionCol = true;
		}
		
		return beanList;
	}
	
	public boolean showInstitutionCol()
	{
		return _showInstitutionCol;
	}
	
	/**
	 * Get integrated course extra info; save time in query by saving a map for short name and integrationID
	 * @param courseIdList
	 * @return Map mapping courseId --> integrated course info
	 * @throws PersistenceException
	 */
	private Map<Id, IntegratedCourseBean> setUpIntegratedCourseInfo(List<Id> courseIdList) throws PersistenceException
	{
		// Starts empty so callers always receive a map, never null, whether or not the system is
		// integrated.
		Map<Id, IntegratedCourseBean> integratedCourseInfo = new HashMap<Id, IntegratedCourseBean>();
		if (LmsIntegrationManagerExFactory.getInstance().isSystemIntegrated())
		{
			integratedCourseInfo = loadIntegratedCourseInfo(courseIdList);
		}
		return integratedCourseInfo;
	}

	/**
	 * Load integrated course data from courseID list
	 * Create a join query over course integrations and integrations and load the data at once
	 * @param cIDs  CourseId list
	 * @return Map Map between cIDs and integrated course info
	 * @throws PersistenceException
	 */
	private Map<Id, IntegratedCourseBean> loadIntegratedCourseInfo(List<Id> cIDs) throws PersistenceException
	{
		Map<Id, IntegratedCourseBean> map = new HashMap<Id, IntegratedCourseBean>();
		// Only the integration's short name is selected, and it becomes the institution name shown
		// for the course.
		String[] lmsIntegrationFields = {"shortName"};
		
		DbObjectMap crsIntegrationMap = CourseLmsIntegrationDbMap.MAP;
		DbObjectMap integrationMap = new FilteredDbObjectMap(LmsIntegrationDbMap.MAP, lmsIntegrationFields);

		SimpleJoinQuery query = new SimpleJoinQuery(crsIntegrationMap, "c");
		// An inner join keeps only course integrations whose integration row exists, matching
		// li.id to c.lmsIntegrationId.
		query.addJoin(SimpleJoinQuery.JoinType.Inner, integrationMap, "li", "id", "lmsIntegrationId", true);

		addIntegratedCourseWhereCrit(cIDs, query);
		runQuery(query);

		// Now we have a List<List<Object>>
		List<List<Object>> results = new QueryLoader().getResults(query);

		// Each row is a list of <CourseLmsIntegration, LmsIntegration>
		for (int i = 0; i < results.size(); i++)
		{
			List<Object> row = results.get(i);
			CourseLmsIntegration c = (CourseLmsIntegration)row.get(0);
			LmsIntegration li = (LmsIntegration)row.get(1);

			IntegratedCourseBean bean = new IntegratedCourseBean(c.getCourseId(), c.getLmsIntegrationId(), li.getShortName());
			// If a course has several integration rows, the last row loaded overwrites earlier
			// ones for that course id.
			map.put(c.getCourseId(), bean);
		}

		return map;
	}

	private void addIntegratedCourseWhereCrit(List<Id> cIDs, SimpleJoinQuery query)
	{
		List<Criterion> criteria = new ArrayList<Criterion>();

		// Ids are split into groups of at most 500 per IN clause; for example 1,200 ids give three
		// groups of 500, 500 and 200.
		List<List<Id>> sublists = 	CollectionUtils.splitListIntoGroups(cIDs, 500);
		
		for(List<Id> sublist : sublists)
		{
			criteria.add(query.getCriteria().in("courseId", sublist.toArray()));
		}
		
		// A single group is added directly; several groups are ORed together so a course matching
		// any group is included.
		if(criteria.size() == 1)
		{
			query.getCriteria().add(criteria.get(0));
		}
		else
		{
			Criterion[] array = criteria.toArray(new Criterion[criteria.size()]);
			query.getCriteria().add(query.getCriteria().or(array));
		}
	}

	private void runQuery(Query query)
	throws PersistenceException
	{
		BbPersistenceManager bbpm = PersistenceServiceFactory.getInstance().getDbPersistenceManager();
		bbpm.runDbQuery(query);
	}

}
