/*
 * Class that implements RewardDetailContract.RewardPresenterBase and declares no members.
 */
package app.task.impl;

import app.main.mine.contract.RewardDetailContract;

public class TaskListenerImpl implements RewardDetailContract.RewardPresenterBase {
}
