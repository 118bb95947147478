/*
 * Holds the member-centre data. Scalar values are set one by one through setters. The privilege
 * and mission lists are built from org.json arrays: each array is turned back into JSON text and
 * parsed with GsonHelper into the nested UserPrivilege and UserMission types. The two list setters
 * own their lists differently: privileges are copied into one list kept for the object's lifetime,
 * while missions replace the list reference outright.
 */
package com.solvino.koudaifenqi.domain;

import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;

/**
 * The member centre data: level, growth values, privileges and missions.
 */
public class MyMemberInfo {

	private int cur_level;
	private String next_integral;
	private String cur_integral;
	private String dif_integral;
	private String user_phone;
	private String avatar_img;
	private String user_privilege_count;
	private int is_sign;
	private String rule_page;
	private float percent;
	/**
	 * Created once and never reassigned, so a list obtained from getUserPrivileges earlier also
	 * sees later replacements.
	 */
	private List<UserPrivilege> userPrivileges = new ArrayList<UserPrivilege>();
	/**
	 * Has no initial value, so getUserMissions returns null until setUserMissions runs.
	 */
	private List<UserMission> userMissions;

	public MyMemberInfo() {
	}

	/** Replaces the privileges by those of the array (name, url). */
	public void setUserPrivileges(JSONArray array) {
		// Clearing first makes a second call replace the privileges rather than append to them, so
		// repeated loads do not duplicate entries.
		userPrivileges.clear();
		// The anonymous TypeToken subclass keeps the List<UserPrivilege> element type at runtime,
		// which erasure would otherwise lose. This lets the parser build UserPrivilege objects
		// rather than untyped maps.
		userPrivileges.addAll(GsonHelper.<List<UserPrivilege>>fromJson(array.toString(), new TypeToken<List<UserPrivilege>>() {
		}.getType()));
	}

	/** Replaces the missions by those of the array. */
	public void setUserMissions(JSONArray array) {
		// Assigns a new list, so a list returned by getUserMissions before this call keeps the old
		// missions.
		userMissions = GsonHelper.fromJson(array.toString(), new TypeToken<List<UserMission>>() {
		}.getType());
	}

	/**
	 * Has only private fields and getters, so its values come solely from the parse in
	 * setUserPrivileges.
	 */
	public static class UserPrivilege {
		private String name;
		private String url;

		public String getName() {
			return name;
		}

		public String getUrl() {
			return url;
		}
	}

	/**
	 * A mission: complete_status 1 claimable, 2 done; mission_pop 0 plain reward, 1-3 popups;
	 * mission_action and mission_params say where doing it leads.
	 */
	public static class UserMission {
		private String mission_id;
		private String mission_name;
		private String mission_add_integral;
		private int complete_status;
		private String complete_name;
		private int mission_pop;
		private String mission_action;
		private Map<String, String> mission_params;

		public String getMission_id() {
			return mission_id;
		}

		public String getMission_name() {
			return mission_name;
		}

		public String getMission_add_integral() {
			return mission_add_integral;
		}

		public int getComplete_status() {
			return complete_status;
		}

		public String getComplete_name() {
			return complete_name;
		}

		public int getMission_pop() {
			return mission_pop;
		}

		public String getMission_action() {
			return mission_action;
		}

		public Map<String, String> getMission_params() {
			return mission_params;
		}
	}

	public String getAvatar_img() {
		return avatar_img;
	}

	public int getCur_level() {
		return cur_level;
	}

	public int getIs_sign() {
		return is_sign;
	}

	public float getPercent() {
		return percent;
	}

	public String getRule_page() {
		return rule_page;
	}

	public List<UserMission> getUserMissions() {
		return userMissions;
	}

	public List<UserPrivilege> getUserPrivileges() {
		return userPrivileges;
	}

	public String getUser_privilege_count() {
		return user_privilege_count;
	}

	public void setAvatar_img(String avatar_img) {
		this.avatar_img = avatar_img;
	}

	public void setCur_integral(String cur_integral) {
		this.cur_integral = cur_integral;
	}

	public void setCur_level(int cur_level) {
		this.cur_level = cur_level;
	}

	public void setDif_integral(String dif_integral) {
		this.dif_integral = dif_integral;
	}

	public void setIs_sign(int is_sign) {
		this.is_sign = is_sign;
	}

	public void setNext_integral(String next_integral) {
		this.next_integral = next_integral;
	}

	public void setPercent(float percent) {
		this.percent = percent;
	}

	public void setRule_page(String rule_page) {
		this.rule_page = rule_page;
	}

	public void setUser_phone(String user_phone) {
		this.user_phone = user_phone;
	}

	public void setUser_privilege_count(String user_privilege_count) {
		this.user_privilege_count = user_privilege_count;
	}
}
