/*
 * Declares a generic create, read, update and remove contract for any Persistence entity type, and
 * extends Manager. It covers lookup by entity or id with or without a lock, create, update, save
 * and remove on one entity or a collection, paged listing, and uniqueness checks.
 */
package com.elsatro.upp.app.base;

import com.google.code.lightssh.common.dao.SearchCondition;
import com.google.code.lightssh.common.dao.Term;
import com.google.code.lightssh.common.entity.Persistence;
import com.google.code.lightssh.common.model.page.ListPage;
import com.google.code.lightssh.common.service.Manager;

import java.io.Serializable;
import java.util.Collection;

public interface BaseAppService<T extends Persistence<?>> extends Manager
{
  public T get(T entity);

  public T get(Serializable id);
  
  public T getWithLock(Serializable id);
  
  public T getWithLock(T entity);

  public void create(T entity);

  public void create(Collection<T> entities);

  public void update(T entity);

  public void update(Collection<T> entities);

  public void save(T entity);

  public void save(Collection<T> entities);

  public void remove(T entity);

  public void remove(Collection<T> entities);

  public void remove(Serializable id);

  /**
   * Each list overload takes the page to fill and returns a ListPage of the same type, filtered by
   * nothing, an example entity, terms or a condition.
   */
  public ListPage<T> list(ListPage<T> page);

  public ListPage<T> list(ListPage<T> page, T entity);

  public ListPage<T> list(ListPage<T> page, Collection<Term> terms);

  public ListPage<T> list(ListPage<T> page, SearchCondition condition);

  /**
   * Uniqueness is checked either without a property name or for one named property.
   */
  public boolean isUniqueProperty(T entity);

  public boolean isUniqueProperty(String propertyName, T entity);
}
