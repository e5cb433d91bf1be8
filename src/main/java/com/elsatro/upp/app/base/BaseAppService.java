package com.elsatro.upp.app.base;

import com.google.code.lightssh.common.dao.SearchCondition;
import com.google.code.lightssh.common.dao.Term;
import com.google.code.lightssh.common.entity.Persistence;
import com.google.code.lightssh.common.model.page.ListPage;
import com.google.code.lightssh.common.service.Manager;

import java.io.Serializable;
import java.util.Collection;

/**
 * Generic persistence contract shared by the write-side services, bound to one entity type T.
 * Lookups accept either an entity or a bare Serializable id.
 */
public abstract interface BaseAppService<T extends Persistence<?>> extends Manager
{
  public abstract T get(T entity);

  public abstract T get(Serializable id);
  
  /**
   * The locking variants exist for read-then-update sequences where concurrent writers must be
   * held off; plain get gives no such guarantee.
   */
  public abstract T getWithLock(Serializable id);
  
  public abstract T getWithLock(T entity);

  public abstract void create(T entity);

  public abstract void create(Collection<T> entities);

  public abstract void update(T entity);

  public abstract void update(Collection<T> entities);

  /**
   * save sits beside create and update as a separate entry point; pick the one matching whether
   * the row already exists.
   */
  public abstract void save(T entity);

  public abstract void save(Collection<T> entities);

  public abstract void remove(T entity);

  public abstract void remove(Collection<T> entities);

  public abstract void remove(Serializable id);

  public abstract ListPage<T> list(ListPage<T> page);

  public abstract ListPage<T> list(ListPage<T> page, T entity);

  public abstract ListPage<T> list(ListPage<T> page, Collection<Term> terms);

  public abstract ListPage<T> list(ListPage<T> page, SearchCondition condition);

  /**
   * The one-argument form leaves the property choice to the implementation; the two-argument form
   * checks the named property on the given entity.
   */
  public abstract boolean isUniqueProperty(T entity);

  public abstract boolean isUniqueProperty(String propertyName, T entity);
}
