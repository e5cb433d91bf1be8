package com.elsatro.upp.app.base.impl;

import com.elsatro.upp.app.base.BaseAppService;
import com.elsatro.upp.entity.system.SequenceInfo;
import com.elsatro.upp.util.MoneyUtils;
import com.google.code.lightssh.common.dao.SearchCondition;
import com.google.code.lightssh.common.dao.Term;
import com.google.code.lightssh.common.entity.Persistence;
import com.google.code.lightssh.common.model.Period;
import com.google.code.lightssh.common.model.Sequenceable;
import com.google.code.lightssh.common.model.page.ListPage;
import com.google.code.lightssh.common.util.ReflectionUtil;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.persistence.EmbeddedId;
import javax.persistence.Id;
import javax.persistence.PersistenceException;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.Criteria;
import org.hibernate.LockMode;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Example;
import org.hibernate.criterion.Projections;
import org.hibernate.query.Query;
import org.hibernate.type.TimestampType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

/**
 * All of BaseAppService with Hibernate on the current session, for the entity type T named by the
 * subclass. Holds the one helper that runs an HQL with its "?" parameters into a ListPage.
 */
@Transactional
public abstract class BaseAppServiceImpl<T extends Persistence<?>> implements BaseAppService<T> {

	@Autowired
	protected SessionFactory sessionFactory;

	protected final Class<T> entityClass;

	@SuppressWarnings("unchecked")
	protected BaseAppServiceImpl() {
		// Walks up to the first parameterized superclass. For EnterpriseBankCardAppServiceImpl
		// that is BaseAppServiceImpl<EnterpriseBankCardInfo>, so T is EnterpriseBankCardInfo. A
		// chain that never names T reaches null and fails.
		Type type = getClass().getGenericSuperclass();
		while (!(type instanceof ParameterizedType)) {
			type = ((Class<?>) type).getGenericSuperclass();
		}
		this.entityClass = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
	}

	protected Session getSession() {
		// Hibernate's current session exists only inside a transaction; outside one this throws.
		return sessionFactory.getCurrentSession();
	}

	public T get(T entity) {
		return entity == null || entity.getIdentity() == null ? null : get(entity.getIdentity());
	}

	public T get(Serializable id) {
		return id == null ? null : getSession().get(entityClass, id);
	}

	public T getWithLock(Serializable id) {
		// PESSIMISTIC_WRITE holds the row lock until the transaction ends. Others asking for it
		// wait.
		return id == null ? null : getSession().get(entityClass, id, LockMode.PESSIMISTIC_WRITE);
	}

	public T getWithLock(T entity) {
		return entity == null || entity.getIdentity() == null ? null : getWithLock(entity.getIdentity());
	}

	public void create(T entity) {
		insert(entity);
	}

	/**
	 * Stores a new entity of any type as create stores one of this service's: its sequence id where it
	 * has none, its insert hook, saved and flushed (its failure hook on an error).
	 */
	protected void insert(Persistence<?> entity) {
		Session session = getSession();
		// Only a Sequenceable entity with a null or blank id gets a sequence number. An id already
		// set is kept.
		Field id = entity instanceof Sequenceable ? idField(entity.getClass()) : null;
		if (id != null && isBlank(id, entity)) {
			setValue(id, entity, nextSequence((Sequenceable) entity));
		}
		// Runs before save, so values the hook sets are stored.
		entity.preInsert();
		try {
			session.save(entity);
			// Flushed inside the try so a database error surfaces here and runs the failure hook.
			// It is rethrown, so the transaction still rolls back.
			session.flush();
		} catch (RuntimeException e) {
			entity.postInsertFailure();
			throw e;
		}
	}

	public void create(Collection<T> entities) {
		for (T entity : entities) {
			create(entity);
		}
	}

	public void update(T entity) {
		Session session = getSession();
		if (!session.contains(entity)) {
			// merge copies a detached entity's state onto the session's copy. The argument stays
			// detached, so later changes to it are not stored.
			session.merge(entity);
		}
		session.flush();
	}

	public void update(Collection<T> entities) {
		for (T entity : entities) {
			update(entity);
		}
	}

	public void save(T entity) {
		// isInsert skips the lookup. Otherwise an id with no stored row is created too.
		if (entity.isInsert() || get(entity) == null) {
			create(entity);
		} else {
			update(entity);
		}
	}

	public void save(Collection<T> entities) {
		for (T entity : entities) {
			save(entity);
		}
	}

	public void remove(T entity) {
		remove(entity.getIdentity());
	}

	public void remove(Collection<T> entities) {
		for (T entity : entities) {
			remove(entity);
		}
	}

	public void remove(Serializable id) {
		T stored = get(id);
		if (stored != null) {
			getSession().delete(stored);
			getSession().flush();
		}
	}

	public ListPage<T> list(ListPage<T> page) {
		return listByHql(page, "from " + entityClass.getName() + " t", new ArrayList<Object>());
	}

	@SuppressWarnings({ "unchecked", "deprecation" })
	public ListPage<T> list(ListPage<T> page, T entity) {
		if (entity == null) {
			return list(page);
		}
		Criteria criteria = getSession().createCriteria(entityClass).add(Example.create(entity));
		page.setAllSize((Long) criteria.setProjection(Projections.rowCount()).uniqueResult());
		criteria = getSession().createCriteria(entityClass).add(Example.create(entity));
		page.setList(criteria.setFirstResult(page.getStart()).setMaxResults(page.getSize()).list());
		return page;
	}

	public ListPage<T> list(ListPage<T> page, Collection<Term> terms) {
		StringBuilder hql = new StringBuilder("from " + entityClass.getName() + " t where 1=1 ");
		List<Object> params = new ArrayList<Object>();
		if (terms != null) {
			for (Term term : terms) {
				// Property and operator go into the text as given; only the value is bound.
				hql.append(" AND t.").append(term.getProperty()).append(' ').append(term.getOperator()).append(" ? ");
				params.add(term.getValue());
			}
		}
		return listByHql(page, hql.toString(), params);
	}

	public ListPage<T> list(ListPage<T> page, SearchCondition condition) {
		return list(page, condition == null ? null : condition.getTerms());
	}

	public boolean isUniqueProperty(T entity) {
		return isUniqueProperty(idField(entityClass).getName(), entity);
	}

	/**
	 * True when no other stored row (another identity) has the entity's value of the property.
	 */
	public boolean isUniqueProperty(String propertyName, T entity) {
		Object value = ReflectionUtil.reflectGetValue(entity, propertyName);
		if (value == null) {
			return true;
		}
		String hql = "select count(*) from " + entityClass.getName() + " t where t." + propertyName + " = ? ";
		List<Object> params = new ArrayList<Object>();
		params.add(value);
		String idName = idField(entityClass).getName();
		// On an update the entity's own row is left out. When the property is the id itself, there
		// is nothing to leave out.
		if (!entity.isInsert() && !idName.equals(propertyName)) {
			hql += " and t." + idName + " <> ? ";
			params.add(entity.getIdentity());
		}
		return count(hql, params) == 0;
	}

	/**
	 * Runs an HQL ("from ..." or "select ... from ...") with its "?" parameters, in order, into
	 * the page: the total count of rows, and the rows of the page's number and size.
	 */
	@SuppressWarnings("unchecked")
	protected <R> ListPage<R> listByHql(ListPage<R> page, String hql, List<?> params) {
		String lower = hql.toLowerCase();
		// The count keeps the text from the first " from " to the last " order by ". So "select
		// new P(b.bankName, c) from Card c left join ... order by c.id" is counted as "select
		// count(*) from Card c left join ...". The select list must not contain " from ".
		int from = lower.startsWith("from") ? 0 : lower.indexOf(" from ");
		int orderBy = lower.lastIndexOf(" order by ");
		String countHql = "select count(*) " + hql.substring(from, orderBy > from ? orderBy : hql.length());
		page.setAllSize(count(countHql, params));
		Query<?> query = createQuery(hql, params);
		page.setList((List<R>) query.setFirstResult(page.getStart()).setMaxResults(page.getSize()).list());
		return page;
	}

	/** Runs an HQL with its "?" parameters, in order, into all its rows. */
	@SuppressWarnings("unchecked")
	protected <R> List<R> listByHql(String hql, List<?> params) {
		return (List<R>) createQuery(hql, params).list();
	}

	/** The first row of an HQL with its "?" parameters, or null when there is none. */
	@SuppressWarnings("unchecked")
	protected <R> R first(String hql, List<?> params) {
		// Only one row is fetched. With an order by, it is the first in that order.
		List<R> list = (List<R>) createQuery(hql, params).setMaxResults(1).list();
		return list.isEmpty() ? null : list.get(0);
	}

	protected long count(String hql, List<?> params) {
		return ((Number) createQuery(hql, params).uniqueResult()).longValue();
	}

	@SuppressWarnings("deprecation")
	protected Query<?> createQuery(String hql, List<?> params) {
		Query<?> query = getSession().createQuery(hql);
		// Legacy "?" parameters bind by zero-based position, so params must follow the "?" in the
		// text. Null params bind nothing.
		for (int i = 0; params != null && i < params.size(); i++) {
			// A Date is bound as a timestamp, so that it compares with Date and Calendar properties.
			if (params.get(i) instanceof Date) {
				query.setParameter(i, params.get(i), TimestampType.INSTANCE);
			} else {
				query.setParameter(i, params.get(i));
			}
		}
		return query;
	}

	/**
	 * The HQL condition " and property = ? " of an enum search field that is set, its name added to
	 * the parameters (the entities store enums by name); "" when it is null.
	 */
	protected String equalHql(String property, Enum<?> value, List<Object> params) {
		if (value == null) {
			return "";
		}
		params.add(value.name());
		return " and " + property + " = ? ";
	}

	/**
	 * The HQL conditions (" and property >= ? and property <= ?") of a search's given amount bounds,
	 * yuan text converted to fen as MoneyUtils.moneyYConversionF does, their values added to the
	 * parameters.
	 */
	protected String amountHql(String property, String beginYuan, String endYuan, List<Object> params) {
		Long begin = MoneyUtils.moneyYConversionF(beginYuan);
		Long end = MoneyUtils.moneyYConversionF(endYuan);
		String hql = "";
		// A bound whose conversion gives null adds no condition.
		if (begin != null) {
			hql += " and " + property + " >= ? ";
			params.add(begin);
		}
		if (end != null) {
			hql += " and " + property + " <= ? ";
			params.add(end);
		}
		return hql;
	}

	/**
	 * The HQL conditions (" and property >= ? and property <= ?") of a period's given ends, their
	 * values added to the parameters.
	 */
	protected String periodHql(String property, Period period, List<Object> params) {
		StringBuilder hql = new StringBuilder();
		// Both ends are inclusive, so an end at midnight leaves out the rest of that day.
		if (period != null && period.getStart() != null) {
			hql.append(" and ").append(property).append(" >= ? ");
			params.add(period.getStart());
		}
		if (period != null && period.getEnd() != null) {
			hql.append(" and ").append(property).append(" <= ? ");
			params.add(period.getEnd());
		}
		return hql.toString();
	}

	/**
	 * The sequence key followed by the key's next number, zero-padded to the sequence length. A new
	 * key's row is first stored in a transaction of its own (by one of two first uses at once, the other
	 * finding it stored), then numbered under its lock as any other.
	 */
	private String nextSequence(Sequenceable sequenceable) {
		String key = StringUtils.defaultString(sequenceable.getSequenceKey());
		// Locked until the caller's transaction ends, so numbering of one key runs one call after
		// another and no number repeats.
		SequenceInfo sequence = getSession().get(SequenceInfo.class, key, LockMode.PESSIMISTIC_WRITE);
		if (sequence == null) {
			// With its own session and commit, the new row stays even if the caller's transaction
			// rolls back. A duplicate-key failure here leaves that transaction usable.
			try (Session own = sessionFactory.openSession()) {
				own.beginTransaction();
				own.save(new SequenceInfo(key, 0L));
				own.getTransaction().commit();
			} catch (PersistenceException e) {
				// Stored meanwhile by another first use of the key.
			}
			sequence = getSession().get(SequenceInfo.class, key, LockMode.PESSIMISTIC_WRITE);
		}
		// Example: key "PB", last 41, step 1 and length 6 give "PB000042". A number longer than
		// the length is not cut. The new last number is stored when the caller's session flushes.
		long next = sequence.getLastNumber() + sequenceable.getSequenceStep();
		sequence.setLastNumber(next);
		return key + StringUtils.leftPad(String.valueOf(next), sequenceable.getSequenceLength(), '0');
	}

	private static Field idField(Class<?> type) {
		// Looks at the class first, then its superclasses. Only field annotations count, so an id
		// annotated on a getter is not found.
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (field.isAnnotationPresent(Id.class) || field.isAnnotationPresent(EmbeddedId.class)) {
					return field;
				}
			}
		}
		throw new IllegalStateException(type.getName() + " has no id field");
	}

	private static boolean isBlank(Field field, Object entity) {
		Object value = ReflectionUtil.reflectGetValue(entity, field.getName());
		return value == null || StringUtils.isBlank(value.toString());
	}

	private static void setValue(Field field, Object entity, Object value) {
		try {
			field.setAccessible(true);
			field.set(entity, value);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
