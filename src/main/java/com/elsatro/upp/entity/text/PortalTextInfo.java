package com.elsatro.upp.entity.text;

import com.google.code.lightssh.common.entity.base.UUIDModel;
import com.google.code.lightssh.common.validator.annon.validator.RequiredFieldValidator;
import com.google.code.lightssh.common.validator.annon.validator.Validations;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.springframework.util.CollectionUtils;

/**
 * @Description: 文本信息
 */
@Entity
@Table(name = "T_PORTAL_TEXT_INFO")
public class PortalTextInfo extends UUIDModel {

	// 分组
	@Validations(requiredFields = { @RequiredFieldValidator(fieldName = "分组", message = "分组[group]为空.") })
	@Column(name = "GROUP_KEY")
	private String groupKey;

	// 名称
	@Validations(requiredFields = { @RequiredFieldValidator(fieldName = "名称", message = "名称[name]为空.") })
	@Column(name = "GROUP_NAME")
	private String groupName;

	/**
	 * The parent owns its parts. Save and delete cascade, and a part dropped from this set is
	 * deleted as an orphan.
	 */
	@OneToMany(mappedBy = "textInfo", fetch = FetchType.EAGER, cascade = { CascadeType.ALL }, orphanRemoval = true)
	private Set<PortalContentInfo> contents;

	// 内容
	@Validations(requiredFields = { @RequiredFieldValidator(fieldName = "内容", message = "内容[content]为空.") })
	@Transient
	private String content;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getGroupKey() {
		return groupKey;
	}

	public void setGroupKey(String groupKey) {
		this.groupKey = groupKey;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public Set<PortalContentInfo> getContents() {
		return contents;
	}

	public void setContents(Set<PortalContentInfo> contents) {
		this.contents = contents;
	}

	/**
	 * Returns null when there are no parts. Otherwise it joins the parts' content by serial, for
	 * example serials 2 and 1 holding "b" and "a" give "ab". Only serials 1 to the number of parts
	 * are joined, one part each.
	 */
	public String getMosaicContent() {
		if (CollectionUtils.isEmpty(contents)) {
			return null;
		}
		// The join works on a copy, so removing matched parts leaves the mapped set untouched.
		Set<PortalContentInfo> values = new HashSet<PortalContentInfo>(contents);
		StringBuffer content = new StringBuffer("");
		Long index = 1l;
		// joins the parts in ascending serial order, from 1 to the number of parts
		while (!CollectionUtils.isEmpty(values) && index <= contents.size()) {
			for (PortalContentInfo info : values) {
				if (index.equals(info.getSerial())) {
					content.append(info.getContent());
					// Breaking right after the remove avoids iterating a set that has just
					// changed.
					values.remove(info);
					break;
				}
			}
			index++;
		}
		return content.toString();
	}
}
