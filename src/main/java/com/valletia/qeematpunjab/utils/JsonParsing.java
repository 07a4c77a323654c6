/*
 * Turns JSON reply strings from the server into model objects, int arrays and strings, with one
 * static method for each reply shape. Many methods follow the same pattern. A null or empty reply
 * yields null or a default. A reply that fails to parse yields a partly filled result. Optional
 * fields are read in their own try blocks, so one missing key does not stop the rest. List methods
 * hand each array element to a matching single-object parser, and some methods also write results
 * into shared state: Constants.ITEMINFOS, Constants.CANCEL_REASONS and values stored through
 * AppSession.
 */
package com.valletia.qeematpunjab.utils;

import android.content.Context;
import android.util.Log;

import com.valletia.qeematpunjab.R;
import com.valletia.qeematpunjab.model.AppInfo;
import com.valletia.qeematpunjab.model.AuthenticationInfo;
import com.valletia.qeematpunjab.model.ComplaintInfo;
import com.valletia.qeematpunjab.model.ItemPriceInfo;
import com.valletia.qeematpunjab.model.OrderCountInfo;
import com.valletia.qeematpunjab.model.OrderInfo;
import com.valletia.qeematpunjab.model.PoliceStationInfo;
import com.valletia.qeematpunjab.model.ReasonInfo;
import com.valletia.qeematpunjab.model.ServerResponse;
import com.valletia.qeematpunjab.model.User;
import com.valletia.qeematpunjab.model.attaTruckingPoint.AttaComplaintData;
import com.valletia.qeematpunjab.model.attaTruckingPoint.AttaTruckingPointsComplaints;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParsing {
	private static final String TAG = JsonParsing.class.getSimpleName();
	public static ServerResponse getStatus(String result){
		
		ServerResponse serverResponse = null;
		// A null or empty reply returns null. Past this check the caller always gets an object,
		// even when the JSON is malformed; in that case status and message are simply left unset.
		if(result != null && !result.equalsIgnoreCase("")){
			serverResponse = new ServerResponse();
			try {
				JSONObject jsonObject = new JSONObject(result);
				serverResponse.setStatus(jsonObject.getBoolean("status"));
				serverResponse.setMessage(jsonObject.getString("message"));
				// The session token is optional. If it is absent, the session stays unset and the
				// status and message already read are kept.
				try {
					serverResponse.setSession(jsonObject.getString("session"));
				} catch (Exception e) {
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return serverResponse;
	}
	
	/**
	 * Reads the status from a nested "messageinfo" object. The "error" text uses optString, so it
	 * becomes an empty string when absent. It is set before status, so it is kept even if "status"
	 * is missing.
	 */
	public static ServerResponse parseStatus(String result){
		ServerResponse serverResponse = null;
		if(result != null && !result.equalsIgnoreCase("")){
			serverResponse = new ServerResponse();
			try {
				JSONObject jsonObject = new JSONObject(result);
				JSONObject jsonObjectStatus = jsonObject.getJSONObject("messageinfo");
				serverResponse.setStatusText(jsonObjectStatus.optString("error"));
				serverResponse.setStatus(jsonObjectStatus.getBoolean("status"));
				serverResponse.setMessage(jsonObjectStatus.getString("message"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return serverResponse;
	}
	
	/**
	 * Returns four flags in fixed slots: 0 optional update, 1 forced update, 2 download status, 3
	 * player status. Each stays 0 unless it is read. The keys are read in that order and a missing
	 * one ends parsing, so if "downloadStatus" is absent, slots 2 and 3 stay 0 and the item list
	 * is not touched.
	 */
	public static int[] parseAppInfo(String result){
		int intArr[] = {0,0,0, 0};
		if(result != null && !result.equalsIgnoreCase("")){
			try {
				JSONObject jsonObject = new JSONObject(result);
				intArr[0] = jsonObject.getInt("optionalupdate");
				intArr[1] = jsonObject.getInt("forcefullyupdate");
				intArr[2] = jsonObject.getInt("downloadStatus");
				intArr[3] = jsonObject.getInt("playerStatus");
				// The item list is optional. When present it replaces the shared
				// Constants.ITEMINFOS, with a placeholder entry of id "0" at position 0 ahead of
				// the real items. A malformed element abandons the whole new list and leaves the
				// earlier one in place.
				try {
					JSONArray jsonArray = jsonObject.getJSONArray("items");
					if(jsonArray != null){
						ArrayList<ItemPriceInfo> itemInfos = new ArrayList<ItemPriceInfo>();
						ItemPriceInfo itemInfo = new ItemPriceInfo("0", "آئٹم منتخب کریں", "", "");
						itemInfos.add(itemInfo);
						for(int i=0; i<jsonArray.length(); i++){
							JSONObject objt = jsonArray.getJSONObject(i);
							itemInfo = parseItemInfoVersion(objt);
							itemInfos.add(itemInfo);
						}
						Constants.ITEMINFOS = itemInfos;
					}
				} catch (Exception e) {
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return intArr;
	}

	/**
	 * Maps one item of the app-info list using the keys itemid, itemnameurdu, itemname and
	 * itemtype, which differ from the keys parseItemInfo reads. Each field is optional, and a
	 * missing one is left unset.
	 */
	public static ItemPriceInfo parseItemInfoVersion(JSONObject object){
		ItemPriceInfo itemInfo = null;
		try {
			itemInfo = new ItemPriceInfo();
		} catch (Exception e1) {
			return itemInfo;
		}

		try {
			itemInfo.setId(object.getString("itemid"));
		} catch (Exception e1) {
		}
		try {
			itemInfo.setName(object.getString("itemnameurdu"));
		} catch (Exception e1) {
		}
		try {
			itemInfo.setNameEnglish(object.getString("itemname"));
		} catch (Exception e1) {
		}
		
		try {
			itemInfo.setType(object.getString("itemtype"));
		} catch (Exception e1) {
		}
		
		return itemInfo;
	}
	
	/**
	 * Like parseStatus but one level deeper: status and message sit in "Result", then
	 * "messageInfo" with a capital I. A missing level leaves the returned object empty rather than
	 * null.
	 */
	public static ServerResponse parseResultStatus(String result){
		ServerResponse serverResponse = null;
		if(result != null && !result.equalsIgnoreCase("")){
			serverResponse = new ServerResponse();
			try {
				JSONObject jsonObject = new JSONObject(result);
				jsonObject = jsonObject.getJSONObject("Result");
				JSONObject jsonObjectStatus = jsonObject.getJSONObject("messageInfo");
				serverResponse.setStatus(jsonObjectStatus.getBoolean("status"));
				serverResponse.setMessage(jsonObjectStatus.getString("message"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return serverResponse;
	}

	/**
	 * Parses a district price reply. Returns null for a null or empty reply; otherwise returns a
	 * list, which is empty when the JSON can't be read.
	 */
	public static ArrayList<ItemPriceInfo> getDistrictItems(Context context, String result){
		ArrayList<ItemPriceInfo> arrayListItems = new ArrayList<ItemPriceInfo>();
		
		if(result != null && !result.equalsIgnoreCase("")){
			try {
				JSONObject jsonObject = new JSONObject(result);
				
				String contactsnumbers = "";
				try {
					contactsnumbers = jsonObject.getString("contactsnumabers");
				} catch (Exception e1) {
				}
				String date = "";
				try {
					date = jsonObject.getString("date");
				} catch (Exception e1) {
				}
				
				// Contact numbers and date are stored before the items are read, so they persist
				// even when the item array is missing. An absent field stores an empty string over
				// any earlier value.
				try {
					AppSession.put(context, context.getString(R.string.district_contactsnumabers), contactsnumbers);
					AppSession.put(context, context.getString(R.string.district_date), date);
				} catch (Exception e1) {
				}
				
				// Replies use either "items" or "tehsilitems". If neither exists, the fallback
				// throws, the outer catch takes over and an empty list is returned.
				JSONArray jsonArray = null;
				try {
					jsonArray = jsonObject.getJSONArray("items");
				} catch (Exception e1) {
					jsonArray = jsonObject.getJSONArray("tehsilitems");
				}
				if(jsonArray != null){
					for(int i=0; i<jsonArray.length(); i++){
						JSONObject object = jsonArray.getJSONObject(i);
						ItemPriceInfo itemInfo = parseItemInfo(object);
						arrayListItems.add(itemInfo);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else{
			return null;
		}
		
		return arrayListItems;
	}
	
	/**
	 * Same flow as getDistrictItems, but the contacts and date are stored under the tehsil keys,
	 * so district and tehsil values do not overwrite each other.
	 */
	public static ArrayList<ItemPriceInfo> getItemInfos(Context context, String result){
		ArrayList<ItemPriceInfo> arrayListItems = new ArrayList<ItemPriceInfo>();
		
		if(result != null && !result.equalsIgnoreCase("")){
			try {
				JSONObject jsonObject = new JSONObject(result);
				
				String contactsnumbers = "";
				try {
					contactsnumbers = jsonObject.getString("contactsnumabers");
				} catch (Exception e1) {
				}
				String date = "";
				try {
					date = jsonObject.getString("date");
				} catch (Exception e1) {
				}
				
				try {
					AppSession.put(context, context.getString(R.string.tehsil_contactsnumabers), contactsnumbers);
					AppSession.put(context, context.getString(R.string.tehsil_date), date);
				} catch (Exception e1) {
				}
				
				JSONArray jsonArray = null;
				try {
					jsonArray = jsonObject.getJSONArray("items");
				} catch (Exception e1) {
					jsonArray = jsonObject.getJSONArray("tehsilitems");
				}
				if(jsonArray != null){
					for(int i=0; i<jsonArray.length(); i++){
						JSONObject object = jsonArray.getJSONObject(i);
						ItemPriceInfo itemInfo = parseItemInfo(object);
						arrayListItems.add(itemInfo);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else{
			return null;
		}
		
		return arrayListItems;
	}
	
	/**
	 * Maps one price entry. A missing id is only logged. The remaining fields hang on "itemname":
	 * if it is absent, the English name, prices and type are all skipped.
	 */
	public static ItemPriceInfo parseItemInfo(JSONObject object){
		ItemPriceInfo itemInfo = null;
		try {
			itemInfo = new ItemPriceInfo();
		} catch (Exception e2) {
			return itemInfo;
		}
		try {
			itemInfo.setId(object.getString("itemId"));
		} catch (Exception e) {
			try {
				Log.e("Utile", "itemInfo.setId"+e.getMessage());
			} catch (Exception e2) {
				return itemInfo;
			}
		}
		try {
			itemInfo.setName(object.getString("itemname"));
			try {
				itemInfo.setNameEnglish(object.getString("itemnameenglish"));
			} catch (Exception e1) {
			}
			
			// The first price comes from "itempricefirst", falling back to "itemprice" when that
			// key is absent.
			try {
				itemInfo.setPrice(object.getString("itempricefirst"));
			} catch (Exception e1) {
				try {
					itemInfo.setPrice(object.getString("itemprice"));
				} catch (Exception e12) {
				}
			}
			try {
				itemInfo.setSecondPrice(object.getString("itempricesecond"));
			} catch (Exception e1) {
			}
			// Type is read last and has no fallback of its own. A missing type only leaves the
			// type unset, because the fields above are already stored.
			itemInfo.setType(object.getString("type"));
		} catch (Exception e) {
		}
		
		return itemInfo;
	}
	
	/**
	 * Returns the "file_name" of an upload reply, or an empty string when the reply is empty,
	 * malformed or lacks the key.
	 */
	public static String getUploadFileName(String result){
		String fileName = "";
		if(result != null && !result.equalsIgnoreCase("")){
			try {
				JSONObject jsonObject = new JSONObject(result);
				fileName = jsonObject.getString("file_name");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return fileName;
	}

	/**
	 * Returns null only for a null or empty reply. The user and the app info are both read from
	 * the same "data" object; if "data" is missing, the returned object has neither set.
	 */
	public static AuthenticationInfo parseAuthenticationInfo(String result){
		AuthenticationInfo inf = null;
		if(result != null && !result.equalsIgnoreCase("")){
			inf = new AuthenticationInfo();
			try {
				JSONObject jsonObject = new JSONObject(result);
				jsonObject = jsonObject.getJSONObject("data");

				try {
					inf.setUser(parseUser(jsonObject));
					inf.setAppInfo(parseAppInfo(jsonObject));
				} catch (Exception e1) {
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return inf;
	}

	/**
	 * Copies each user field on its own, so any missing key is left unset and a User is always
	 * returned.
	 */
	public static User parseUser(JSONObject jsonObjectUser){
		User user = new User();
		try {
			user.setId(jsonObjectUser.getString("id"));
		} catch (Exception e) {
		}
		try {
			user.setName(jsonObjectUser.getString("name"));
		} catch (Exception e) {
		}
		try {
			user.setDistrictId(jsonObjectUser.getString("districtID"));
		} catch (Exception e) {
		}
		try {
			user.setLocationId(jsonObjectUser.getString("locationID"));
		} catch (Exception e) {
		}
		try {
			user.setChangePassword(jsonObjectUser.getString("change_password"));
		} catch (Exception e) {
		}
		try {
			user.setUsername(jsonObjectUser.getString("username"));
		} catch (Exception e) {
		}
		try {
			user.setPassword(jsonObjectUser.getString("password"));
		} catch (Exception e) {
		}
		try {
			user.setPhoneNumber(jsonObjectUser.getString("phoneNumber"));
		} catch (Exception e) {
		}
		try {
			user.setStatus(jsonObjectUser.getString("status"));
		} catch (Exception e) {
		}
		try {
			user.setAddedOn(jsonObjectUser.getString("addedOn"));
		} catch (Exception e) {
		}
		try {
			user.setAddedBy(jsonObjectUser.getString("addedBy"));
		} catch (Exception e) {
		}
		return user;
	}

	/**
	 * Returns null when the object is null, or when optionalUpdate, forcedUpdate or link is
	 * missing, or when a flag is not integer text. All three are read before the AppInfo is built,
	 * so a missing field never produces a partly filled one.
	 */
	public static AppInfo parseAppInfo(JSONObject jsonObjectAppInfo){
		AppInfo inf = null;
		if(jsonObjectAppInfo != null) {
			int optionalUpdate, forcedUpdate;
			String link;
			try {
				optionalUpdate = Integer.parseInt(jsonObjectAppInfo.getString("optionalUpdate"));
				forcedUpdate = Integer.parseInt(jsonObjectAppInfo.getString("forcedUpdate"));
				link = jsonObjectAppInfo.getString("link");
			} catch (Exception e) {
				return inf;
			}

			try {
				inf = new AppInfo();
				inf.setOptionalUpdate(optionalUpdate);
				inf.setForcedUpdate(forcedUpdate);
				inf.setLink(link);
			} catch (Exception e) {
			}
		}
		return inf;
	}

	/**
	 * Returns the "msg" text, or an empty string when the reply is not JSON or lacks the key. No
	 * empty-reply check is made before parsing here.
	 */
	public static String getMessage(String result){
		String message = "";
		try {
			JSONObject jsonObject = new JSONObject(result);
			message = jsonObject.getString("msg");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return message;
	}


	/**
	 * Always returns an OrderCountInfo, with counts left at their defaults when unread. The counts
	 * are parsed from strings in order, so a missing "scheduled" keeps the history count but skips
	 * the reasons and profile below.
	 */
	public static OrderCountInfo parseMyOrderDashboard(Context context, String result){
		OrderCountInfo inf = new OrderCountInfo();
		if(result != null && !result.equalsIgnoreCase("")){
			try {
				JSONObject jsonObject = new JSONObject(result);
				int history = Integer.parseInt(jsonObject.getString("history"));
				inf.setOrderHistoryCount(history);
				int scheduled = Integer.parseInt(jsonObject.getString("scheduled"));
				inf.setOrderScheduledCount(scheduled);

				// The cancel reasons replace the shared Constants.CANCEL_REASONS, headed by a
				// prompt entry with id "0". An entry lacking reasonID or cancelReason drops the
				// whole new list and keeps the old one.
				try {
					JSONArray jsonArray = jsonObject.getJSONArray("reason");
					if(jsonArray != null){
						ArrayList<ReasonInfo> list = new ArrayList<ReasonInfo>();
						ReasonInfo inf0 = new ReasonInfo();
						inf0.setId("0");
						inf0.setName(""+context.getString(R.string.select_reason));
						list.add(inf0);
						for (int i=0; i<jsonArray.length(); i++){
							ReasonInfo inf1 = new ReasonInfo();
							JSONObject jsonObj = jsonArray.getJSONObject(i);
							inf1.setId(jsonObj.getString("reasonID"));
							inf1.setName(jsonObj.getString("cancelReason"));
							list.add(inf1);
						}
						Constants.CANCEL_REASONS = list;
					}
				} catch (Exception e) {
				}

				// Only the first profile entry is used. All three of name, address and phone are
				// read before anything is stored through AppSession, so an empty array or any
				// missing field stores nothing.
				try {
					JSONArray jsonArray = jsonObject.getJSONArray("profile");
					if(jsonArray != null){
						JSONObject jsonObj = jsonArray.getJSONObject(0);
						String name = jsonObj.getString("name");
						String address = jsonObj.getString("address");
						String phone = jsonObj.getString("phoneNo");

						AppSession.put(context, context.getString(R.string.new_order_name), name);
						AppSession.put(context, context.getString(R.string.new_order_address), address);
						AppSession.put(context, context.getString(R.string.new_order_phone), phone);
					}
				} catch (Exception e) {
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return inf;
	}
	
	/**
	 * Returns null for a null or empty reply. Otherwise returns the orders under "order", stopping
	 * at the first element that is not an object and keeping those before it.
	 */
	public static ArrayList<OrderInfo> parseMyOrerList(String result){
		ArrayList<OrderInfo> arrayListOrders = null;
		
		if(result != null && !result.equalsIgnoreCase("")){
			arrayListOrders = new ArrayList<OrderInfo>();
			try {
				JSONObject jsonObject = new JSONObject(result);
				JSONArray jsonArray = jsonObject.getJSONArray("order");
				if(jsonArray != null){
					for(int i=0; i<jsonArray.length(); i++){
						JSONObject object = jsonArray.getJSONObject(i);
						OrderInfo order = parseOrderInfo(object);
						arrayListOrders.add(order);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else{
			return null;
		}
		
		return arrayListOrders;
	}
	
	/**
	 * Each order field is optional and read as a string. A missing key leaves that field unset
	 * without affecting the others.
	 */
	public static OrderInfo parseOrderInfo(JSONObject object){
		OrderInfo order = null;
		try {
			order = new OrderInfo();
		} catch (Exception e1) {
			return order;
		}

		try {
			order.setOrderID(object.getString("orderID"));
		} catch (Exception e1) {
		}
		try {
			order.setOrderCode(object.getString("orderCode"));
		} catch (Exception e1) {
		}
		try {
			order.setOrderDate(object.getString("orderDate"));
		} catch (Exception e1) {
		}
		try {
			order.setOrderAmount(object.getString("orderAmount"));
		} catch (Exception e1) {
		}
		try {
			order.setOrderStatus(object.getString("orderStatus"));
		} catch (Exception e1) {
		}
		
		return order;
	}

	/**
	 * Returns {pending, resolved, total}, parsed from string values, with unread slots left at 0.
	 * For example, a reply with only "pending":"4" gives {4, 0, 0}.
	 */
	public static int[] parseMyComplaints(String result){
		int[] myArray = {0,0,0};
		
		if(result != null && !result.equalsIgnoreCase("")){
			try {
				JSONObject jsonObject = new JSONObject(result);
				myArray[0] = Integer.parseInt(jsonObject.getString("pending"));
				myArray[1] = Integer.parseInt(jsonObject.getString("resolved"));
				myArray[2] = Integer.parseInt(jsonObject.getString("total"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return myArray;
	}

	/**
	 * Same null and partial-list rules as parseMyOrerList, reading "complaintdetail".
	 */
	public static ArrayList<ComplaintInfo> parseMyComplaintList(String result){
		ArrayList<ComplaintInfo> arrayListMyComplaints = null;
		
		if(result != null && !result.equalsIgnoreCase("")){
			arrayListMyComplaints = new ArrayList<ComplaintInfo>();
			try {
				JSONObject jsonObject = new JSONObject(result);
				JSONArray jsonArray = jsonObject.getJSONArray("complaintdetail");
				if(jsonArray != null){
					for(int i=0; i<jsonArray.length(); i++){
						JSONObject object = jsonArray.getJSONObject(i);
						ComplaintInfo complaintInfo = parseComplaintInfo(object);
						arrayListMyComplaints.add(complaintInfo);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else{
			return null;
		}
		
		return arrayListMyComplaints;
	}
	
	public static ComplaintInfo parseComplaintInfo(JSONObject object){
		ComplaintInfo myComplaint = null;
		try {
			myComplaint = new ComplaintInfo();
			// complaintid uses optString, so an absent id becomes an empty string instead of
			// ending the parse.
			myComplaint.setComplaintId(object.optString("complaintid"));
		} catch (Exception e) {
			return myComplaint;
		}
		try {
			myComplaint.setCellNo(object.getString("cellno"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setCode(object.getString("code"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setComplaints(object.getString("complaints"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setDate(object.getString("date"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setDistrictName(object.getString("districtname"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setDistrictNameUrdu(object.getString("districturdu"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setRemarks(object.getString("remarks"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setShopAddress(object.getString("shopaddress"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setStatus(object.getString("status"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setImage(object.getString("image"));
		} catch (Exception e) {
		}
		// "1" in any letter case sets the status code true; every other value sets it false. A
		// missing key leaves it at the model's default.
		try {
			String statuseCode = object.getString("statuscode");
			if(statuseCode != null && statuseCode.equalsIgnoreCase("1")) {
				myComplaint.setStatusCode(true);
			}
			else{
				myComplaint.setStatusCode(false);
			}
		} catch (Exception e) {
		}
		try {
			myComplaint.setTehsil(object.getString("tehsil"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setTehsiluUrdu(object.getString("tehsilurdu"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setChkBox1(object.getString("chkbox1"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setChkBox2(object.getString("chkbox2"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setChkBox3(object.getString("chkbox3"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setChkBox4(object.getString("chkbox4"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setWarning(object.getString("warning"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setFine(object.getString("fine"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setFir(object.getString("fir"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setArrest(object.getString("arrest"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setShopsealed(object.getString("shopsealed"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setIrrelevant(object.getString("irrelevant"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setOther(object.getString("other"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setTextfine(object.getString("textfine"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setTextfir(object.getString("textfir"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setTextarrest(object.getString("textarrest"));
		} catch (Exception e) {
		}
		try {
			myComplaint.setChallanimage(object.getString("challanimage"));
		} catch (Exception e) {
		}

		return myComplaint;
	}

	/**
	 * Returns null for a null or empty reply. Otherwise returns the stations under
	 * "policeStation", kept up to the first element that fails.
	 */
	public static ArrayList<PoliceStationInfo> parsePoliceStationsList(String result){
		ArrayList<PoliceStationInfo> arrayListPoliceStationInfo = null;

		if(result != null && !result.equalsIgnoreCase("")){
			arrayListPoliceStationInfo = new ArrayList<PoliceStationInfo>();
			try {
				JSONObject jsonObject = new JSONObject(result);
				JSONArray jsonArray = jsonObject.getJSONArray("policeStation");
				if(jsonArray != null){
					for(int i=0; i<jsonArray.length(); i++){
						JSONObject object = jsonArray.getJSONObject(i);
						PoliceStationInfo policeStationsInfo = parsePoliceStationInfo(object);
						arrayListPoliceStationInfo.add(policeStationsInfo);
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else{
			return null;
		}

		return arrayListPoliceStationInfo;
	}

	public static PoliceStationInfo parsePoliceStationInfo(JSONObject object){
		PoliceStationInfo policeStationInfo = new PoliceStationInfo();
		try {
			policeStationInfo.setId(object.getInt("id"));
		} catch (Exception e) {
		}
		try {
			policeStationInfo.setName(object.getString("name"));
		} catch (Exception e) {
		}
		try {
			policeStationInfo.setTehsilId(object.getInt("tehsilid"));
		} catch (Exception e) {
		}
		// Latitude and longitude are comma-separated strings paired by position: "31.5,31.6" with
		// "74.3,74.4" gives the vertices (31.5, 74.3) and (31.6, 74.4). If any value fails to
		// parse or the longitude list is shorter, both lists stay unset.
		try {
			String latitude = object.getString("latitude");
			String longitude = object.getString("longitude");

			ArrayList<Double> arrayLat = new ArrayList<Double>();
			ArrayList<Double> arrayLng = new ArrayList<Double>();

			String arr1[] = latitude.split(",");
			String arr2[] = longitude.split(",");
			System.out.println("arrayLat.length = "+arr1.length);
			System.out.println("arrayLng.length = "+arr2.length);

			for(int i=0; i<arr1.length; i++) {
				arrayLat.add(Double.parseDouble(arr1[i]));
				arrayLng.add(Double.parseDouble(arr2[i]));
			}

			policeStationInfo.setLatList(arrayLat);
			policeStationInfo.setLngList(arrayLng);
		} catch (Exception e) {
		}

		return policeStationInfo;
	}
	
	/**
	 * Reads "orderCode". cancelOrder and feedbackOrder read the same key from their replies, and
	 * all three return an empty string when it can't be read.
	 */
	public static String getOrderId(String result){
		String orderCode = "";
		if(result != null && !result.equalsIgnoreCase("")){
			try {
				JSONObject jsonObject = new JSONObject(result);
				orderCode = jsonObject.getString("orderCode");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return orderCode;
	}
	
	public static String cancelOrder(String result){
		String orderCode = "";
		if(result != null && !result.equalsIgnoreCase("")){
			try {
				JSONObject jsonObject = new JSONObject(result);
				orderCode = jsonObject.getString("orderCode");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return orderCode;
	}
	
	public static String feedbackOrder(String result){
		String orderCode = "";
		if(result != null && !result.equalsIgnoreCase("")){
			try {
				JSONObject jsonObject = new JSONObject(result);
				orderCode = jsonObject.getString("orderCode");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return orderCode;
	}

	/**
	 * The atta trucking point complaints of a reply's "complaintdetail", or null when it can't be read.
	 */
	public static ArrayList<AttaComplaintData> parseComplaintList(String result) {
		// Gson returns null for a null or empty reply, so the call on its result throws. Like any
		// parse error, that ends in a null return.
		try {
			return new Gson().fromJson(result, AttaTruckingPointsComplaints.class).getComplaintdetail();
		} catch (Exception e) {
			return null;
		}
	}
}
